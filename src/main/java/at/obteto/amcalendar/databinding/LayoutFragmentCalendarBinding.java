/*
 * Turns the calendar fragment layout into one object that holds typed references to its header,
 * shortcut strip, list and text views. Callers either inflate the layout through an inflate
 * overload, which ends in bind, or call bind on a view tree that is already inflated. bind looks
 * up each required child by id and builds an instance only when all eleven are found; otherwise it
 * throws and names the first missing id. The references are final, so they keep pointing at the
 * views found at bind time even if the tree changes later.
 */
package at.obteto.amcalendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.obteto.amcalendar.R;

public final class LayoutFragmentCalendarBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * plain View.
     */
    private final LinearLayout rootView;
    public final AppCompatTextView imgCancel;
    public final AppCompatImageView imgHeaderClear;
    public final LinearLayout layout2;
    public final RelativeLayout layoutHeader;
    public final RelativeLayout layoutMain1;
    public final LinearLayout layoutShortcut;
    public final RecyclerView recycler;
    public final HorizontalScrollView scrollShortcut;
    public final AppCompatTextView textHeader;
    public final AppCompatTextView textSelect;
    public final AppCompatTextView tvChooseRang;

    /**
     * Private, so instances come only from bind, which passes views already checked to be
     * non-null.
     */
    private LayoutFragmentCalendarBinding(LinearLayout rootView, AppCompatTextView imgCancel,
            AppCompatImageView imgHeaderClear, LinearLayout layout2, RelativeLayout layoutHeader,
            RelativeLayout layoutMain1, LinearLayout layoutShortcut, RecyclerView recycler,
            HorizontalScrollView scrollShortcut, AppCompatTextView textHeader, AppCompatTextView textSelect,
            AppCompatTextView tvChooseRang) {
        this.rootView = rootView;
        this.imgCancel = imgCancel;
        this.imgHeaderClear = imgHeaderClear;
        this.layout2 = layout2;
        this.layoutHeader = layoutHeader;
        this.layoutMain1 = layoutMain1;
        this.layoutShortcut = layoutShortcut;
        this.recycler = recycler;
        this.scrollShortcut = scrollShortcut;
        this.textHeader = textHeader;
        this.textSelect = textSelect;
        this.tvChooseRang = tvChooseRang;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static LayoutFragmentCalendarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFragmentCalendarBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, then adds the view by hand below, so the
        // returned root stays the layout's own root instead of the parent. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.layout_fragment_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches rootView's descendants with ViewBindings.findChildViewById. The checks are nested
     * so that each later lookup runs only after every earlier one succeeded.
     */
    public static LayoutFragmentCalendarBinding bind(View rootView) {
        // id is reassigned before each lookup, so after the first failed check it still holds the
        // id that was missing. For example, if layout_header is absent, the img_cancel,
        // img_header_clear and layout_2 lookups succeed, id becomes R.id.layout_header, its check
        // fails, and the error names layout_header.
        int id = R.id.img_cancel;
        AppCompatTextView imgCancel = ViewBindings.findChildViewById(rootView, id);
        if (imgCancel != null) {
            id = R.id.img_header_clear;
            AppCompatImageView imgHeaderClear = ViewBindings.findChildViewById(rootView, id);
            if (imgHeaderClear != null) {
                id = R.id.layout_2;
                LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
                if (layout2 != null) {
                    id = R.id.layout_header;
                    RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
                    if (layoutHeader != null) {
                        id = R.id.layout_main_1;
                        RelativeLayout layoutMain1 = ViewBindings.findChildViewById(rootView, id);
                        if (layoutMain1 != null) {
                            id = R.id.layout_shortcut;
                            LinearLayout layoutShortcut = ViewBindings.findChildViewById(rootView, id);
                            if (layoutShortcut != null) {
                                id = R.id.recycler;
                                RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                                if (recycler != null) {
                                    id = R.id.scroll_shortcut;
                                    HorizontalScrollView scrollShortcut = ViewBindings.findChildViewById(rootView, id);
                                    if (scrollShortcut != null) {
                                        id = R.id.text_header;
                                        AppCompatTextView textHeader = ViewBindings.findChildViewById(rootView, id);
                                        if (textHeader != null) {
                                            id = R.id.text_select;
                                            AppCompatTextView textSelect = ViewBindings.findChildViewById(rootView, id);
                                            if (textSelect != null) {
                                                id = R.id.tv_choose_rang;
                                                AppCompatTextView tvChooseRang = ViewBindings.findChildViewById(rootView, id);
                                                if (tvChooseRang != null) {
                                                    // The cast assumes the layout's root is a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException here rather than the
                                                    // missing-view error.
                                                    return new LayoutFragmentCalendarBinding((LinearLayout) rootView, imgCancel,
                                                            imgHeaderClear, layout2, layoutHeader, layoutMain1, layoutShortcut, recycler,
                                                            scrollShortcut, textHeader, textSelect, tvChooseRang);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form of the id, so the message shows
        // which view the layout lacks, not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
