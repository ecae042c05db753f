/*
 * Robolectric tests that check the generated R class against the packaged resources and manifest.
 * One test maps every resource id back to its type and entry name, one reads ad attributes through
 * their styleable indices, and one checks the manifest's application label, icon, banner, theme
 * and Play services meta-data. All three read from one shared application context.
 */
package com.elsator.titankingfighters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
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
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void idsNameTheirResources() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields hold attribute arrays and array indices rather than resource ids,
            // so resolving them as ids would fail.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // Field names replace dots with underscores, so an entry named Theme.Foo must
                // match a field Theme_Foo.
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
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        // adSizes is left unset, so a null here shows that the neighbouring indices are not
        // shifted onto it.
        assertNull(a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void manifestShowsTheApp() throws Exception {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(context.getString(R.string.app_name), info.loadLabel(pm).toString());
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        assertEquals(R.style.UnityThemeSelector, info.theme);
        // The meta-data entry must equal the value of the integer resource.
        assertEquals(context.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
