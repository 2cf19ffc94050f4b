/*
 * Adds four entries to an ImagesBatch, sends it through a Parcel and checks the two id lists read
 * back from the copy.
 */
package com.dallero.widget.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The batch the pages hand to the image downloader, which reaches it parcelled in an intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesBatchTest {

  @Test
  public void keepsEachMissingImageOnceAndCrossesAParcel() {
    ImagesBatch batch = new ImagesBatch();
    assertTrue(batch.isEmpty());
    // The flag picks the list: true for icons, false for covers. A repeated "a" with true is kept
    // once, while "a" with false still enters the cover list.
    batch.add("a", true);
    batch.add("b", true);
    batch.add("a", true);
    batch.add("a", false);
    assertFalse(batch.isEmpty());

    Parcel parcel = Parcel.obtain();
    parcel.writeParcelable(batch, 0);
    // Rewinds the parcel so readParcelable starts at what was written.
    parcel.setDataPosition(0);
    ImagesBatch read = parcel.readParcelable(ImagesBatch.class.getClassLoader());
    parcel.recycle();

    assertEquals(Arrays.asList("a", "b"), read.getIconAppIds());
    assertEquals(Collections.singletonList("a"), read.getCoverAppIds());
  }
}
