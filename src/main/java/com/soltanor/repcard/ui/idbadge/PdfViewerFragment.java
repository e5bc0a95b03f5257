/*
 * Shows the bundled "product.pdf" asset in a swipeable pager. When the view is created, the asset
 * is copied into the cache directory by CopyAssetThreadImpl, which reports back through success or
 * failure. Only success attaches a PDFPagerAdapter, and onDestroy closes that adapter if one was
 * set.
 */
package com.soltanor.repcard.ui.idbadge;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltanor.repcard.R;
import com.soltanor.repcard.ui.BaseFragment;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.asset.CopyAsset;
import es.voghdev.pdfviewpager.library.asset.CopyAssetThreadImpl;

import java.io.File;

public class PdfViewerFragment extends BaseFragment implements CopyAsset.Listener, View.OnClickListener {
    public static final String TAG="PdfViewerFragment";
    private PDFViewPager pdfViewPager;
    public static PdfViewerFragment newInstance(Bundle bundle) {
        PdfViewerFragment pdfViewerFragment = new PdfViewerFragment();
        pdfViewerFragment.setArguments(bundle);
        return pdfViewerFragment;

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pdf_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        pdfViewPager = (PDFViewPager) view.findViewById(R.id.pdfViewPager);
        // Handler() binds to the UI thread's looper, because onViewCreated runs there; the copier
        // gets it together with this fragment as its listener.
        CopyAsset copyAsset = new CopyAssetThreadImpl(getBaseActivity(), new Handler(), this);
        copyAsset.copy("product.pdf", new File(getBaseActivity().getCacheDir(), "product.pdf").getAbsolutePath());
        view.findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the adapter releases the PDF it renders from; when the copy did not succeed
        // there is no adapter, so nothing is closed.
        PDFPagerAdapter adapter = (PDFPagerAdapter) pdfViewPager.getAdapter();
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void success(String path,String s) {
        // The bare name matches the file that onViewCreated wrote under the cache directory.
        PDFPagerAdapter adapter = new PDFPagerAdapter(getBaseActivity(), "product.pdf");
        pdfViewPager.setAdapter(adapter);

    }

    @Override
    public void failure(Exception e) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
            {
                finishFragment();
                break;
            }
        }
    }
}
