/*
 * Wraps a PNG or JPEG file as a multipart form part named "file" for upload. It returns null when
 * the file is missing or is of another type.
 */
package cn.taltatra.elearns.utils;

import android.net.Uri;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ImagePartFactory {

    public static MultipartBody.Part createImagePart(File file) {
        File imageFile;
        MultipartBody.Part imagePart = null;
        String imagePath = file.getPath();
        if (file.exists() && (ImageTypeUtils.isPng(imagePath) || ImageTypeUtils.isJpg(file.getPath()))) {
            // The part's file and name come from ImageCacheUtils.uriToFile on the path, while the
            // media type is chosen from the original path.
            imageFile = ImageCacheUtils.uriToFile(Uri.parse(imagePath));
            MediaType type = MediaType.parse(ImageTypeUtils.isPng(imagePath) ? "image/png" : "image/jpg");
            RequestBody requestBody = RequestBody.create(type, imageFile);
            imagePart = MultipartBody.Part.createFormData("file", imageFile.getName(), requestBody);
        }
        return imagePart;
    }
}
