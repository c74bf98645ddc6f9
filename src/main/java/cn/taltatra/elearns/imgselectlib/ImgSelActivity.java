/*
 * Builds its whole screen in code: a clickable title above a three-column grid of every external
 * image path, newest first. The config arrives as the Serializable extra that start puts in, and
 * its loader draws each cell. Taps toggle paths in the selected list, and finishWithResult turns
 * that list into the activity result.
 */
package cn.taltatra.elearns.imgselectlib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 从相册选择图片, 选中的路径以"result"返回. 单选时点选即返回, 多选时点选到maxNum张或点击标题返回.
 */
public class ImgSelActivity extends Activity {
    private ImgSelConfig config;
    /**
     * Keeps the order of taps. A path appears at most once, because a second tap on it removes it.
     */
    private final ArrayList<String> selected = new ArrayList<>();

    public static void start(Activity activity, ImgSelConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImgSelActivity.class).putExtra("config", config), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the config extra that start supplies. Every later step reads from it.
        config = (ImgSelConfig) getIntent().getSerializableExtra("config");
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this);
        titleView.setText(config.title);
        titleView.setTextColor(config.titleColor);
        titleView.setBackgroundColor(config.titleBgColor);
        titleView.setPadding(32, 32, 32, 32);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        root.addView(titleView);
        final ArrayList<String> paths = new ArrayList<>();
        // Asks MediaStore for the file path column only, sorted by date added descending so the
        // newest images come first. A null cursor leaves the grid empty.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is the DATA column, the only column requested.
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled ImageView when the grid offers one, otherwise creates a new
                // cell.
                ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                // A fixed 300-pixel height with center crop keeps every row the same height
                // whatever the image shape.
                image.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                config.loader.displayImage(getContext(), getItem(position), image);
                return image;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = paths.get(position);
                // remove returns false when the path was not selected, so the first tap adds the
                // path and a second tap on the same cell removes it.
                if (!selected.remove(path)) {
                    selected.add(path);
                }
                // In single-select mode, the first tap returns at once. In multi-select mode with
                // maxNum 9, the ninth distinct selection returns. A maxNum of 0 or less makes the
                // first tap return.
                if (!config.multiSelect || selected.size() >= config.maxNum) {
                    finishWithResult();
                }
            }
        });
        // Zero height with weight 1 lets the grid fill the space under the title.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private void finishWithResult() {
        // An empty selection is reported as RESULT_CANCELED, but the result list is attached
        // either way.
        setResult(selected.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra("result", selected));
        finish();
    }
}
