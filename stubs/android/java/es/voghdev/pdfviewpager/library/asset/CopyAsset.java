// Stand-in for the PdfViewPager library, which the registry does not serve: only the members this app calls.
package es.voghdev.pdfviewpager.library.asset;

/** Copies a file from the app's assets to a path on disk and says how it went. */
public interface CopyAsset {

    void copy(String assetName, String destinationPath);

    interface Listener {
        void success(String assetName, String destinationPath);

        void failure(Exception e);
    }
}
