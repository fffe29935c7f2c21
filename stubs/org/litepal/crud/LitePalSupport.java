// Stand-in for LitePal's model base (see org.litepal.LitePal): save() inserts the object's
// fields as a row of its class's table.
package org.litepal.crud;

import android.content.ContentValues;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {

    public boolean save() {
        ContentValues values = new ContentValues();
        try {
            for (Field field : LitePal.fields(getClass())) {
                LitePal.put(values, field.getName(), field.get(this));
            }
        } catch (IllegalAccessException e) {
            return false;
        }
        return LitePal.getDatabase().insert(LitePal.table(getClass()), null, values) != -1;
    }
}
