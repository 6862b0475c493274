package com.zalrezo.elfin;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.zalrezo.elfin.entity.BestResolution;
import com.zalrezo.elfin.entity.FileVersion;
import com.zalrezo.elfin.entity.MQScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MQScriptTest {

	@Test
	public void goesThroughParcelWhole() {
		MQScript script = new MQScript("name", "id", 2, new BestResolution(720, 1280), "desc",
				new FileVersion("1.0.3"), "12KB", "a.lc", "a.prop", "a.atc");
		script.setUIFilePath("a.ui");
		Parcel parcel = Parcel.obtain();
		script.writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		MQScript copy = MQScript.CREATOR.createFromParcel(parcel);

		assertEquals("name", copy.getName());
		assertEquals("id", copy.getId());
		assertEquals(2, copy.getChangeFileList());
		assertEquals(720, copy.getBestResolution().getWidth());
		assertEquals(1280, copy.getBestResolution().getHeight());
		assertEquals("desc", copy.getDescription());
		assertEquals("1.0.3", copy.getFileVersion().getVersion());
		assertEquals("12KB", copy.getSize());
		assertEquals("a.lc", copy.getLcFilePath());
		assertEquals("a.prop", copy.getPropFilePath());
		assertEquals("a.atc", copy.getAtcFilePath());
		assertEquals("a.ui", copy.getUIFilePath());
	}
}
