package com.elsator.titankingfighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    @Test
    public void idsNameTheirResources() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName() + "/" + field.getName(),
                        res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void adAttributesAreReadAtTheirIndices() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adUnitId, "unit")
                .build();
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
        a.recycle();
    }
}
