/*
 * Stores strings in one private SharedPreferences file and maps a Record's three fields to three
 * fixed keys. The preferences object is fetched on the first getValue or setValue call and kept in
 * a static field. Later calls reuse it whatever Context they pass. A key that was never written
 * reads back as an empty string.
 */
package com.zendatra.cplustudy.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendatra.cplustudy.entity.Record;

public class SSPUtils
{
    private static final String FILE_NAME = "prefs";
    private static SharedPreferences prefs;
    public static final String KEY_RECORD="record";
    public static final String KEY_TITLE="title";
    public static final String KEY_HTML="html";

    public static Record getRecord(Context context){
        Record recordEntity = new Record();
        String record = getValue(context, KEY_RECORD);
        String title = getValue(context, KEY_TITLE);
        String html = getValue(context, KEY_HTML);
        recordEntity.setRecord(record);
        recordEntity.setTitle(title);
        recordEntity.setHtml(html);
        return recordEntity;
    }
    /**
     * Makes three separate setValue calls, so each field is committed on its own; a null record
     * throws on record.getRecord().
     */
    public static void saveRecord(Context context,Record record){
        setValue(context,KEY_RECORD,record.getRecord());
        setValue(context,KEY_TITLE,record.getTitle());
        setValue(context,KEY_HTML,record.getHtml());
    }

    public static String getValue(Context context, String key)
    {
        if (prefs == null)
        {
            prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        }
        return prefs.getString(key, "");
    }

    public static void setValue(Context context, String key, String value)
    {
        if (prefs == null)
        {
            prefs = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        }
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread, so each setValue blocks until its
        // value is stored.
        editor.commit();
    }
}
