/*
 * Converts SingleNudgesFrequency values to and from JSON text with Gson, so Room can store them in
 * TEXT columns; a null or empty string reads back as null.
 */
package com.selvizo.nudges.db.nudges;

import androidx.room.TypeConverter;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.selvizo.nudges.repository.entity.resp.SingleNudgesFrequency;

public class NudgesRoomConverter {
    @TypeConverter
    public SingleNudgesFrequency convertDatabase(String json) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        SingleNudgesFrequency nudgesFrequency = GsonUtils.fromJson(json, SingleNudgesFrequency.class);
        return nudgesFrequency;
    }

    @TypeConverter
    public String convertDatabase(SingleNudgesFrequency nudgesFrequency) {
        return GsonUtils.toJson(nudgesFrequency);
    }
}
