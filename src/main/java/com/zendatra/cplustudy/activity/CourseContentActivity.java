/*
 * Lesson hub. The intent supplies a display title and a lesson code (courseContent, for example
 * STDC03_02), and three tiles map that code to a bundled asset opened in WebViewActivity, chosen
 * by an if-else chain over the twenty codes STDC01_01 to STDC04_05. A fourth tile opens
 * MoreActivity. onCreate runs initViews, initData, addListener and setupView in that order;
 * initData must come before setupView, because setupView writes the texts that initData and
 * initOne compute, and every listener reads title and courseContent when clicked.
 */
package com.zendatra.cplustudy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zendatra.cplustudy.R;
import com.zendatra.cplustudy.utils.Utils;

public class CourseContentActivity extends Activity {

    private View navigation;
    private TextView leafTitle;

    /**
     * Tiles for the current lesson: courseContentView opens PPT.html, classicsView opens
     * CASE.html, workView opens the exercise or answer page, and dataView opens MoreActivity.
     */
    private View courseContentView;
    private View classicsView;
    private View workView;
    private View dataView;

    /**
     * Four text slots filled from the strOne fields; when a field is empty they keep the text
     * given in the layout.
     */
    private TextView one1;
    private TextView one2;
    private TextView one3;
    private TextView one4;

    /**
     * Texts for one1 to one4; initOne sets them only for lesson STDC01_01, and they stay null for
     * every other code.
     */
    private String strOne1;
    private String strOne2;
    private String strOne3;
    private String strOne4;

    private String title;
    /**
     * Lesson code from the courseContent extra; every chooser calls equals on the literal code, so
     * a null code matches no branch instead of throwing.
     */
    private String courseContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initData();
        addListener();
        setupView();
    }

    private void initViews() {
        setContentView(R.layout.course_content);

        courseContentView = findViewById(R.id.courseContent);
        classicsView = findViewById(R.id.classicsView);
        workView = findViewById(R.id.workView);
        dataView = findViewById(R.id.dataView);

        navigation = findViewById(R.id.navigationTv);
        leafTitle = findViewById(R.id.leafTitleTv);

        one1 = findViewById(R.id.one1);
        one2 = findViewById(R.id.one2);
        one3 = findViewById(R.id.one3);
        one4 = findViewById(R.id.one4);
    }

    private void initData() {
        // Both extras are read once here; if courseContent is absent it stays null, and every
        // chooser then falls through without adding a url.
        title = getIntent().getStringExtra("title");
        courseContent = getIntent().getStringExtra("courseContent");

        initOne();
    }

    /**
     * Only STDC01_01 has dedicated resource strings; every other code leaves the four fields null.
     */
    private void initOne() {
        if("STDC01_01".equals(courseContent)) {
            strOne1 =  getString(R.string.one1_environment);
            strOne2 =  getString(R.string.one2_environment);
            strOne3 =  getString(R.string.one3_environment);
            strOne4 =  getString(R.string.one4_environment);
        }
    }

    /**
     * Runs after initData so the strOne values exist; each slot is overwritten only when
     * Utils.isNull says its string is not empty, so other lessons show the layout's own text.
     */
    private void setupView() {
        leafTitle.setText(title);
        if (!Utils.isNull(strOne1)) {
            one1.setText(strOne1);
        }

        if (!Utils.isNull(strOne2)) {
            one2.setText(strOne2);
        }

        if (!Utils.isNull(strOne3)) {
            one3.setText(strOne3);
        }

        if (!Utils.isNull(strOne4)) {
            one4.setText(strOne4);
        }
    }

    private void addListener() {
        courseContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCourseContent();
            }
        });

        classicsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lesson title is forwarded as the web screen's title, so its header matches
                // this screen.
                Intent intent = new Intent(CourseContentActivity.this, WebViewActivity.class);
                intent.putExtra("title", title);

                if ("STDC01_01".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/1STDC01/01/CASE.html");
                } else if ("STDC01_02".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/1STDC01/02/CASE.html");
                } else if ("STDC01_03".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/1STDC01/03/CASE.html");
                } else if ("STDC01_04".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/1STDC01/04/CASE.html");
                } else if ("STDC01_05".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/1STDC01/05/CASE.html");
                } else if ("STDC02_01".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/2STDC02/01/CASE.html");
                } else if ("STDC02_02".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/2STDC02/02/CASE.html");
                } else if ("STDC02_03".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/2STDC02/03/CASE.html");
                } else if ("STDC02_04".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/2STDC02/04/CASE.html");
                } else if ("STDC02_05".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/2STDC02/05/CASE.html");
                } else if ("STDC03_01".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/3STDC03/01/CASE.html");
                } else if ("STDC03_02".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/3STDC03/02/CASE.html");
                } else if ("STDC03_03".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/3STDC03/03/CASE.html");
                } else if ("STDC03_04".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/3STDC03/04/CASE.html");
                } else if ("STDC03_05".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/3STDC03/05/CASE.html");
                } else if ("STDC04_01".equals(courseContent)) {
                    // The fourth group does not follow that folder pattern: STDC04_nn maps to
                    // folder 4STDCPP01, so STDC04_03 opens 4STDCPP01/03/CASE.html.
                    intent.putExtra("url", "file:///android_asset/4STDCPP01/01/CASE.html");
                } else if ("STDC04_02".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/4STDCPP01/02/CASE.html");
                } else if ("STDC04_03".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/4STDCPP01/03/CASE.html");
                } else if ("STDC04_04".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/4STDCPP01/04/CASE.html");
                } else if ("STDC04_05".equals(courseContent)) {
                    intent.putExtra("url", "file:///android_asset/4STDCPP01/05/CASE.html");
                } 

                // For an unmatched or null code no url extra was added, yet the web screen is
                // still started.
                startActivity(intent);
            }
        });

        dataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseData();
            }
        });

        workView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose();
            }
        });

        // The back view uses the system back handling, which by default finishes this activity.
        navigation.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Opens MoreActivity; only STDC01_01 attaches the data1 string under the data extra, and other
     * lessons start it with no extra.
     */
    private void chooseData() {
        Intent intent = new Intent(this, MoreActivity.class);
        if ("STDC01_01".equals(courseContent)) {
            intent.putExtra("data", getString(R.string.data1));
        }

        startActivity(intent);
    }

    /**
     * Exercise target for the lesson, using the same folder mapping as the case chooser; most
     * codes open EXERCISE.html, but some open answer.html.
     */
    private void choose() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);

        if ("STDC01_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/01/EXERCISE.html");
        } else if ("STDC01_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/02/EXERCISE.html");
        } else if ("STDC01_03".equals(courseContent)) {
            // STDC01_03 points at answer.html, as do STDC02_01, STDC02_03, STDC02_05 and STDC03_01
            // to STDC03_04; the file name is set per code and cannot be derived from the code.
            intent.putExtra("url", "file:///android_asset/1STDC01/03/answer.html");
        } else if ("STDC01_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/04/EXERCISE.html");
        } else if ("STDC01_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/05/EXERCISE.html");
        } else if ("STDC02_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/01/answer.html");
        } else if ("STDC02_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/02/EXERCISE.html");
        } else if ("STDC02_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/03/answer.html");
        } else if ("STDC02_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/04/EXERCISE.html");
        } else if ("STDC02_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/05/answer.html");
        } else if ("STDC03_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/01/answer.html");
        } else if ("STDC03_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/02/answer.html");
        } else if ("STDC03_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/03/answer.html");
        } else if ("STDC03_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/04/answer.html");
        } else if ("STDC03_05".equals(courseContent)) {
            // STDC03_05 is the only code in its group that opens EXERCISE.html.
            intent.putExtra("url", "file:///android_asset/3STDC03/05/EXERCISE.html");
        } else if ("STDC04_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/01/EXERCISE.html");
        } else if ("STDC04_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/02/EXERCISE.html");
        } else if ("STDC04_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/03/EXERCISE.html");
        } else if ("STDC04_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/04/EXERCISE.html");
        } else if ("STDC04_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/05/EXERCISE.html");
        } 

        // As in the other choosers, a code outside the twenty listed still starts WebViewActivity,
        // only without a url extra.
        startActivity(intent);
    }

    /**
     * Slides target: each of the twenty codes maps to PPT.html in its lesson folder, so STDC03_05
     * gives 3STDC03/05/PPT.html and STDC04_01 gives 4STDCPP01/01/PPT.html.
     */
    private void chooseCourseContent() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);

        if ("STDC01_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/01/PPT.html");
        } else if ("STDC01_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/02/PPT.html");
        } else if ("STDC01_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/03/PPT.html");
        } else if ("STDC01_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/04/PPT.html");
        } else if ("STDC01_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/1STDC01/05/PPT.html");
        } else if ("STDC02_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/01/PPT.html");
        } else if ("STDC02_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/02/PPT.html");
        } else if ("STDC02_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/03/PPT.html");
        } else if ("STDC02_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/04/PPT.html");
        } else if ("STDC02_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/2STDC02/05/PPT.html");
        } else if ("STDC03_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/01/PPT.html");
        } else if ("STDC03_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/02/PPT.html");
        } else if ("STDC03_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/03/PPT.html");
        } else if ("STDC03_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/04/PPT.html");
        } else if ("STDC03_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/3STDC03/05/PPT.html");
        } else if ("STDC04_01".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/01/PPT.html");
        } else if ("STDC04_02".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/02/PPT.html");
        } else if ("STDC04_03".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/03/PPT.html");
        } else if ("STDC04_04".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/04/PPT.html");
        } else if ("STDC04_05".equals(courseContent)) {
            intent.putExtra("url", "file:///android_asset/4STDCPP01/05/PPT.html");
        } 

        startActivity(intent);
    }

}
