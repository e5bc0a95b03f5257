// Stand-in for the PdfViewPager library, which the registry does not serve: only the members this app calls.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;
import java.io.IOException;

/**
 * Pages of a local PDF, each drawn by android.graphics.pdf.PdfRenderer into a bitmap that fills
 * the pager's width. A relative path names a file in the app's cache folder, where CopyAsset
 * puts the assets it copies. Where the renderer can't open the file or draw a page (a broken
 * file, or a host without the PDF renderer), that page says so on screen.
 */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        File file = new File(pdfPath);
        if (!file.isAbsolute()) {
            file = new File(context.getCacheDir(), pdfPath);
        }
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | RuntimeException | LinkageError e) {
            // A missing or broken file, or a host that has no PDF renderer: one page says so.
            close();
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 1 : renderer.getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Bitmap page = null;
        if (renderer != null) {
            try {
                page = render(position, container.getWidth());
            } catch (RuntimeException | LinkageError e) {
                page = null;
            }
        }
        View pageView;
        if (page != null) {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setImageBitmap(page);
            pageView = image;
        } else {
            TextView message = new TextView(context);
            message.setGravity(Gravity.CENTER);
            int padding = Math.round(24 * context.getResources().getDisplayMetrics().density);
            message.setPadding(padding, padding, padding, padding);
            message.setText("This PDF can't be shown on this device.");
            pageView = message;
        }
        pageView.setBackgroundColor(Color.WHITE);
        container.addView(pageView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return pageView;
    }

    private Bitmap render(int position, int width) {
        if (renderer == null) {
            return null;
        }
        synchronized (this) {
            PdfRenderer.Page page = renderer.openPage(position);
            try {
                int targetWidth = width > 0 ? width : context.getResources().getDisplayMetrics().widthPixels;
                int targetHeight = Math.max(1, targetWidth * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                return bitmap;
            } finally {
                page.close();
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Lets go of the renderer and the file; the pager shows no pages after this. */
    public void close() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
                // Nothing is left to release.
            }
            descriptor = null;
        }
    }
}
