/*
 * Lets the user crop an image whose file path arrives as the "path" intent extra. findLayouts
 * decodes the file into a bitmap, hands it to the ClipImageView and wires the save button to
 * CropImageConfirmListener. onDestroy recycles the bitmap.
 */
package cn.taltatra.elearns.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.Toast;

import cn.taltatra.elearns.base.LoadingToolbarActivity;
import cn.taltatra.elearns.utils.DownloadQueue;
import cn.taltatra.elearns.view.ClipImageView;
import cn.taltatra.izhd.R;

public class CropImageActivity extends LoadingToolbarActivity {

    private Bitmap bitmap;

    private Button saveButton;

    private String imagePath = "";

    ClipImageView clipImageView;


    @Override
    protected int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cropimage;

    }

    @Override
    protected void findLayouts() {
        super.findLayouts();
        setTitleText("裁剪图片");

        clipImageView = (ClipImageView) findViewById(R.id.src_pic);
        saveButton = (Button) findViewById(R.id.saveBt);
        imagePath = this.getIntent().getStringExtra("path");
        // With no path, the view gets no bitmap but the save button is still wired. A path that
        // fails to decode shows a toast and returns before the listener is set, so save then does
        // nothing.
        if (!TextUtils.isEmpty(imagePath)) {
            bitmap = DownloadQueue.decodeBitmap(imagePath, 1000, 1000);
            if (bitmap == null) {
                Toast.makeText(getApplicationContext(), "未找到相关图片", Toast.LENGTH_SHORT).show();
                return;
            }
            clipImageView.setBitmap(bitmap);
        }
        saveButton.setOnClickListener(new CropImageConfirmListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when no path was given or decoding failed, so there is nothing to recycle in
        // those cases.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
