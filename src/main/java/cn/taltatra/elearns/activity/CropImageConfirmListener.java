/*
 * When the user confirms, clips the image shown in the crop view and saves it as crop.png in the
 * app's storage directory. It then returns that path to the caller in the cropImagePath extra with
 * result code -1, which is Activity.RESULT_OK, and closes the crop screen.
 */
package cn.taltatra.elearns.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import cn.taltatra.elearns.utils.StorageUtils;

import java.io.ByteArrayOutputStream;

class CropImageConfirmListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropImageConfirmListener(CropImageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        Bitmap bitmap = this.activity.clipImageView.clip();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        baos.toByteArray();
        StorageUtils.saveBitmap(bitmap, StorageUtils.elearnsDir + "/crop.png", 100);
        Intent intent = new Intent();
        // The path is built the same way as in the save call, so the caller reads back the file
        // just written.
        intent.putExtra("cropImagePath", StorageUtils.elearnsDir + "/crop.png");
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
