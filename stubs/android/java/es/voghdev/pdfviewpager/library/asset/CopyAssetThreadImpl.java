// Stand-in for the PdfViewPager library, which the registry does not serve: only the members this app calls.
package es.voghdev.pdfviewpager.library.asset;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies on a thread of its own and tells the listener through the given Handler. */
public class CopyAssetThreadImpl implements CopyAsset {

    private final Context context;
    private final Handler handler;
    private final Listener listener;

    public CopyAssetThreadImpl(Context context, Handler handler, Listener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void copy(final String assetName, final String destinationPath) {
        new Thread(() -> {
            try {
                File target = new File(destinationPath);
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("Cannot create " + dir);
                }
                try (InputStream in = context.getAssets().open(assetName);
                     OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                handler.post(() -> listener.success(assetName, destinationPath));
            } catch (IOException e) {
                handler.post(() -> listener.failure(e));
            }
        }, "CopyAsset").start();
    }
}
