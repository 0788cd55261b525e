/*
 * Home screen that links each tile of act_home to another screen: most tiles start an activity
 * with no extras, the course tile opens a bundled HTML page in WebViewActivity, and the clerk
 * panel inside the sliding drawer resumes the last stored Record. onCreate sets the layout, then
 * initViews caches the views and addListener attaches the click handlers, so the views must be
 * found before any listener is set. Each time the screen comes back to the foreground, onResume
 * reads the Record through SSPUtils and copies its text into recordTv. A click on the clerk panel
 * reads the same Record again and hands its title and html to skip.
 */
package com.zendatra.cplustudy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.activity.CourseContentActivity;
import com.zendatra.cplustudy.activity.EssayActivity;
import com.zendatra.cplustudy.activity.ExamActivity;
import com.zendatra.cplustudy.activity.FaceActivity;
import com.zendatra.cplustudy.activity.ResumeActivity;
import com.zendatra.cplustudy.activity.StudyMethodActivity;
import com.zendatra.cplustudy.activity.UserCenterActivity;
import com.zendatra.cplustudy.activity.WebViewActivity;
import com.zendatra.cplustudy.entity.Record;
import com.zendatra.cplustudy.utils.SSPUtils;
import com.zendatra.cplustudy.utils.Utils;
import com.zendatra.cplustudy.utils.view.MultiDirectionSlidingDrawer;

public class MainActivity extends Activity {

    private View courseView;
    private View examView;
    private View faceView;
    private View methodView;
    private View essayView;
    private View avatarView;
    private View resumeView;
    /**
     * Panel that holds recordTv; a tap anywhere on it resumes the stored Record and then closes
     * drawer2.
     */
    private View clerk;

    /**
     * Label showing the stored record text; it is only overwritten when that text is non-empty, so
     * otherwise it keeps its layout or earlier text.
     */
    private TextView recordTv;

    /**
     * Drawer that the clerk click closes after handling the record.
     */
    private MultiDirectionSlidingDrawer drawer2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);

        // initViews must run first: addListener dereferences every cached view, and a view missing
        // from the layout would fail there.
        initViews();
        addListener();
    }

    private void initViews() {
        courseView = findViewById(R.id.courseView);
        examView = findViewById(R.id.examView);
        faceView = findViewById(R.id.faceView);
        methodView = findViewById(R.id.methodView);
        essayView = findViewById(R.id.essayView);
        avatarView = findViewById(R.id.avatarIv);
        resumeView = findViewById(R.id.resume);

        clerk = findViewById(R.id.clerk);
        // Looked up inside clerk rather than the whole window, so the record id must sit in the
        // clerk panel's subtree or this returns null.
        recordTv = clerk.findViewById(R.id.record);

        drawer2 = findViewById(R.id.drawer2);
    }

    private void addListener() {
        courseView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reuses the generic web screen with a fixed title and a bundled asset URL under
                // the keys title and url.
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("title", "课程专区");
                intent.putExtra("url", "file:///android_asset/usaly.html");
                startActivity(intent);
            }
        });

        examView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ExamActivity.class);
                startActivity(intent);
            }
        });

        faceView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, FaceActivity.class);
                startActivity(intent);
            }
        });

        methodView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, StudyMethodActivity.class);
                startActivity(intent);
            }
        });

        essayView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, EssayActivity.class);
                startActivity(intent);
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, UserCenterActivity.class);
                startActivity(intent);
            }
        });

        resumeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, ResumeActivity.class);
                startActivity(intent);
            }
        });

        clerk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The Record is read fresh on each tap instead of reusing what onResume showed, so
                // anything saved since then is used.
                Record recordEntity = SSPUtils.getRecord(MainActivity.this);
                if (recordEntity != null) {
                    String record = recordEntity.getRecord();
                    // Only a non-empty record text triggers navigation; the title and html stored
                    // with it are passed on without checks.
                    if (!Utils.isNull(record)) {
                        skip(recordEntity.getTitle(), recordEntity.getHtml());
                    }
                }
                // The drawer closes whether or not a record was found, so a tap with nothing
                // stored just dismisses it.
                drawer2.animateClose();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Any exception while loading the record is printed and swallowed, so a failed read leaves
        // recordTv unchanged and the resume continues.
        try {
            Record recordEntity = SSPUtils.getRecord(this);
            if (recordEntity != null) {
                String record = recordEntity.getRecord();
                if (!Utils.isNull(record))
                    recordTv.setText(recordEntity.getRecord());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens CourseContentActivity; the html argument travels as the courseContent extra, which
     * that screen compares against lesson codes such as STDC01_01 to pick its pages.
     */
    public void skip(String title, String html) {
        Intent intent = new Intent(this, CourseContentActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("courseContent", html);
        startActivity(intent);
    }
}
