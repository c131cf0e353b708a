// Stand-in for the image cropper's CropImageActivity: shows the source image in a CropImageView
// and, on Crop, writes the image inside the crop window to the cache folder and returns its Uri.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    public CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        b.d.a.a.f options = bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            bitmap = null;
        }
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropImageView = new CropImageView(this, bitmap, options.e);
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> crop());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.addView(crop);
        setContentView(layout);
    }

    private void crop() {
        // The image goes to one fixed PNG name, where the real activity writes a new temporary
        // JPEG by default.
        File file = new File(getCacheDir(), "cropped.png");
        try (OutputStream out = new FileOutputStream(file)) {
            cropImageView.getCroppedImage().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failure cancels here, where CropImageActivity returns its error result code with
            // the exception.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent result = new Intent();
        result.putExtra("CROP_IMAGE_EXTRA_RESULT", new b.d.a.a.d(Uri.fromFile(file)));
        setResult(RESULT_OK, result);
        finish();
    }
}
