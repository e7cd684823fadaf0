package com.selvelio.lawdaoyibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import com.selvelio.lawdaoyibook.databinding.ActivityAboutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resources of src/main/res, compiled by aapt, as the app's own code reads them under Robolectric. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuiltResourcesTest {

    @Test
    public void bindingInflatesItsLayoutWithTheGivenIds() {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.tvVersion);
        // the id keeps the value that the given R.java names
        assertEquals(R.id.tvVersion, binding.tvVersion.getId());
        assertEquals("tvVersion", context.getResources().getResourceEntryName(R.id.tvVersion));
    }
}
