/*
 * Lets the user recolour the background and text of their profile card, shows each change live on
 * a mock card, and saves or previews the result. onCreate binds the layout, wires the click
 * listeners, asks the view model for the quick-tip preference, subscribes to its observables,
 * trims the action row and fills the mock card from the stored user. Each colour card opens a
 * ColorPickerDialog whose dialog id sends the pick back to onColorSelected. That method updates
 * bgSelectColor or tvSelectColor, sets a changed flag and enables Save. Save and Preview read the
 * two colour fields and write them as six-digit hex.
 */
package com.soltanor.repcard.ui.cardEditor;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.soltanor.repcard.R;
import com.soltanor.repcard.databinding.ActivityEditBrandBinding;
import com.soltanor.repcard.model.User;
import com.soltanor.repcard.network.request.auth.CreatePreferenceRequest;
import com.soltanor.repcard.ui.BaseActivity;
import com.soltanor.repcard.ui.settings.WebViewActivity;
import com.soltanor.repcard.util.PreferenceUtil;
import com.soltanor.repcard.util.alert.SweetAlertDialog;

/**
 * Implements ColorPickerDialogListener so picker results arrive through onColorSelected and
 * onDialogDismissed.
 */
public class EditBrandActivity extends BaseActivity implements ColorPickerDialogListener  {

    private CardEditorViewModel cardEditorViewModel;
    private  ActivityEditBrandBinding editBinding;
    /**
     * Set only by onColorSelected and never cleared here; Save sends an update only when at least
     * one of them is true.
     */
    private boolean isBgColorChanged = false, isTextColorChanged = false;
    /**
     * Current colours as ARGB ints, shown on the mock card and sent by Save and Preview; black and
     * blue stay in place when no user is stored or a stored colour fails to parse.
     */
    private int bgSelectColor = Color.BLACK, tvSelectColor = Color.BLUE;

    /**
     * Dialog ids given to the picker; onColorSelected compares the returned id with BG_CODE, and
     * every other id is treated as the text colour.
     */
    private final static int BG_CODE = 101, TV_CODE = 102;
    /**
     * Order matters: setListeners runs before setInitData because View.setOnClickListener makes a
     * view clickable, and the disableSaveButton call at the end of setInitData must come after
     * that to leave Save inert.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editBinding = DataBindingUtil.setContentView(this,R.layout.activity_edit_brand);
        cardEditorViewModel = new ViewModelProvider(this).get(CardEditorViewModel.class);
        setListeners();
        getQuickTipPreference();
        observePreference();
        setOptionVisibility();
        setInitData();
        setMyFont();
    }

    /**
     * Applies typefaces through the inherited setFont helper; it changes no state that other
     * methods read.
     */
    private void setMyFont() {
        setFont(editBinding.toolbarTitle, R.font.sf_pro_text_semibold);
        setFont(editBinding.tvTitle, R.font.sf_pro_text_semibold);
        setFont(editBinding.tvFirstLetter, R.font.sf_bold);
        setFont(editBinding.tvTipTitle, R.font.sf_bold);
        setFont(editBinding.tvTipMsg, R.font.sf_pro_text_medium);
        setFont(editBinding.tvNotShow, R.font.sf_bold);
        setFont(editBinding.tvDismiss, R.font.sf_bold);
        setFont(editBinding.tvRole, R.font.sf_pro_text_medium);
        setFont(editBinding.tvBgColor, R.font.sf_pro_text_medium);
        setFont(editBinding.tvTextcolor, R.font.sf_pro_text_medium);
        setFont(editBinding.tvBgTemp, R.font.sf_pro_text_medium);
        setFont(editBinding.tvTextTemp, R.font.sf_pro_text_medium);
        setFont(editBinding.saveButton, R.font.sf_pro_text_medium);
        setFont(editBinding.previewButton, R.font.sf_pro_text_medium);
    }

    /**
     * Fills the mock card from the cached user only when both the user and its settings exist;
     * otherwise only disableSaveButton runs.
     */
    private void setInitData() {
        User user = PreferenceUtil.getUser();
        if(user != null && user.getUserSetting() != null) {
            try {
                // Gives the layout's data binding the user before the text, images and colours are
                // set by hand below.
                editBinding.setUserData(user);
                editBinding.tvTitle.setText(user.getName());

                // Builds the role line from job title and company: both give "Title @ Company",
                // one gives just that value, and neither empties the view and sets it to GONE.
                if (user.getCompanyName() != null && !user.getCompanyName().isEmpty()) {
                    if (user.getJobTitle() != null && !user.getJobTitle().isEmpty()) {
                        editBinding.tvRole.setText(user.getJobTitle() + " @ " + user.getCompanyName());
                    } else {
                        editBinding.tvRole.setText(user.getCompanyName());
                    }
                } else {
                    if (user.getJobTitle() != null && !user.getJobTitle().isEmpty()) {
                        editBinding.tvRole.setText(user.getJobTitle());
                    } else {
                        editBinding.tvRole.setText("");
                        editBinding.tvRole.setVisibility(View.GONE);
                    }
                }
                // Tints the avatar border grey; the border stays visible whether a photo or the
                // first-letter fallback is shown.
                editBinding.borderFromOwner.setImageTintList(ColorStateList.valueOf(Color.parseColor("#686868")));
                // With a photo URL, Glide loads it with 35px rounded corners and a placeholder and
                // hides the first letter; without one, the photo view is gone and the first-letter
                // view shows instead.
                if (user.getImage() != null && !user.getImage().isEmpty()) {
                    Glide.with(this)
                            .load(user.getImage())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(35)))
                            .error(R.drawable.place_hold)
                            .placeholder(R.drawable.place_hold)
                            .into(editBinding.ivProfilePic);
                    editBinding.ivProfilePic.setVisibility(View.VISIBLE);
                    editBinding.borderFromOwner.setVisibility(View.VISIBLE);
                    editBinding.tvFirstLetter.setVisibility(View.GONE);

                } else {
                    editBinding.ivProfilePic.setVisibility(View.GONE);

                    editBinding.borderFromOwner.setVisibility(View.VISIBLE);
                    editBinding.tvFirstLetter.setVisibility(View.VISIBLE);
                }
                Log.d("checkLogColor", " getBusinessProfileUrl " + user.getImage());
                // The company logo is shown only when a URL is present and is loaded with 45px
                // rounded corners; otherwise its view is GONE.
                if (user.getCompanyLogo() != null && !user.getCompanyLogo().isEmpty()) {
                    Glide.with(this)
                            .load(user.getCompanyLogo())
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(45)))
                            .error(R.drawable.place_hold)
                            .placeholder(R.drawable.place_hold)
                            .into(editBinding.ivBrand);
                    editBinding.ivBrand.setVisibility(View.VISIBLE);
                } else {
                    editBinding.ivBrand.setVisibility(View.GONE);
                }
                Log.d("checkLogColor", " getCompanyLogo " + user.getCompanyLogo());


                Log.d("checkLogColor", " getProfileBackgroundColour " + user.getUserSetting().getProfileBackgroundColour() + " getProfileTextColour " + user.getUserSetting().getProfileTextColour());

                // Stored colours may come with or without the leading '#'
                if (!user.getUserSetting().getProfileBackgroundColour().contains("#")) {
                    // For a stored value of 1A2B3C this parses "#1A2B3C"; a value that still fails
                    // to parse throws IllegalArgumentException, which skips the rest of the block,
                    // and the default colour stays.
                    bgSelectColor = Color.parseColor("#" + user.getUserSetting().getProfileBackgroundColour());
                } else {
                    bgSelectColor = Color.parseColor(user.getUserSetting().getProfileBackgroundColour());
                }
                if (!user.getUserSetting().getProfileTextColour().contains("#")) {
                    tvSelectColor = Color.parseColor("#" + user.getUserSetting().getProfileTextColour());
                } else {
                    tvSelectColor = Color.parseColor(user.getUserSetting().getProfileTextColour());
                }


                // Paints the mock card: text colour on name and role, background colour on the
                // card body.
                editBinding.tvTitle.setTextColor(tvSelectColor);
                editBinding.tvRole.setTextColor(tvSelectColor);
                editBinding.profileConstraint.setBackgroundColor(bgSelectColor);
                // The labels show the stored strings upper-cased as they are, so a stored value
                // without '#' shows without it until a new colour is picked.
                editBinding.tvTextcolor.setText(user.getUserSetting().getProfileTextColour().toUpperCase());
                editBinding.tvBgColor.setText(user.getUserSetting().getProfileBackgroundColour().toUpperCase());


                // Tints both swatch icons and their row backgrounds with SRC_ATOP, so each row
                // previews its colour.
                editBinding.ivBgColor.setColorFilter(bgSelectColor, PorterDuff.Mode.SRC_ATOP);
                editBinding.llBackground.getBackground().setColorFilter(bgSelectColor, PorterDuff.Mode.SRC_ATOP);
                editBinding.llColorTv.getBackground().setColorFilter(tvSelectColor, PorterDuff.Mode.SRC_ATOP);
                editBinding.ivTvColor.setColorFilter(tvSelectColor, PorterDuff.Mode.SRC_ATOP);
            } catch (IllegalArgumentException ex){

            }

            // Starts with the quick tip hidden; the isShowBrandingQuickTip observer decides
            // whether to show it, and the message comes from the global-message store.
            editBinding.cardQuickTip.setVisibility(View.GONE);
            editBinding.tvTipMsg.setText(PreferenceUtil.getGlobalMsg("QUICK_TIP_BRANDING"));
        }

        // Save stays inert until onColorSelected calls enableSaveButton.
        disableSaveButton();
    }

    /**
     * Fits the action row to the links the user has. Website and calendar: the row is left as it
     * is. Website only: weight sum 4 and frameLayout5 hidden. Calendar only: weight sum 4 and
     * frameLayout4 hidden. Neither: weight sum 3 and both hidden.
     */
    private void setOptionVisibility() {
        User user = PreferenceUtil.getUser();
        if(user != null) {
            Log.d("checkLogColor", " getCompanyWebsite " + user.getCompanyWebsite() + " getCalendarUrl " + user.getCalendarUrl());

            // Because && binds tighter than ||, this reads as (website present) || (calendar
            // present).
            if(user.getCompanyWebsite() != null && !user.getCompanyWebsite().isEmpty() || (user.getCalendarUrl() != null && !user.getCalendarUrl().isEmpty())) {
                if (user.getCompanyWebsite() != null && !user.getCompanyWebsite().isEmpty()) {
                    if (user.getCalendarUrl() == null || user.getCalendarUrl().isEmpty()) {
                        editBinding.llOptions.setWeightSum(4);
                        editBinding.frameLayout5.setVisibility(View.GONE);
                    }
                } else {
                    editBinding.llOptions.setWeightSum(4);
                    editBinding.frameLayout4.setVisibility(View.GONE);
                }
            } else {
                editBinding.llOptions.setWeightSum(3);
                editBinding.frameLayout5.setVisibility(View.GONE);
                editBinding.frameLayout4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Subscribes to the view model's streams for this activity's lifecycle, so the handlers run
     * only while the activity can still update its views.
     */
    private void observePreference() {
        // While the quick tip shows, both colour cards are disabled so no picker can open over it;
        // a false value hides the tip and turns them back on.
        cardEditorViewModel.isShowBrandingQuickTip().observe(this, response -> {
            Log.d("checkLogColor", " isShowBrandingQuickTip value " + response);
            if (response) {
                editBinding.cardQuickTip.setVisibility(View.VISIBLE);
                editBinding.colorTvCard.setClickable(false);
                editBinding.colorTvCard.setEnabled(false);
                editBinding.colorBgCard.setClickable(false);
                editBinding.colorBgCard.setEnabled(false);
            } else {
                editBinding.cardQuickTip.setVisibility(View.GONE);
                editBinding.colorTvCard.setClickable(true);
                editBinding.colorTvCard.setEnabled(true);
                editBinding.colorBgCard.setClickable(true);
                editBinding.colorBgCard.setEnabled(true);
            }
        });

        // A true value, which this activity uses as the sign that an update went through, greys
        // Save out again until the next colour pick.
        cardEditorViewModel.getUpdateParam().observe(this, response -> {
            if(response) {
                disableSaveButton();
            }
        });

        cardEditorViewModel.getApiCallLoaderObservable().observe(this, value -> {
            if (value) {
                showProgressBar();
            } else {
                hideProgressBar();
            }
        });
        cardEditorViewModel.getUpdateSuccess().observe(this, msg -> {
            if (msg != null && !msg.isEmpty()) {
                showToast(msg);
            }
        });
        cardEditorViewModel.getApiError().observe(this, s -> {
            if (s != null && !s.isEmpty()) {
                showToast(s);
            }
        });
        cardEditorViewModel.getPaymentError().observe(this, s -> {
            if (s != null && !s.isEmpty()) {
                showSubscription(s);
            }
        });
        // The value is read as a string resource id: its text is parsed to an int and looked up,
        // so it must be a valid resource id or parseInt or getString will throw.
        cardEditorViewModel.getConnectionError().observe(this, value -> {
            if (value != null) {
                showToast(getResources().getString(Integer.parseInt(value.toString())));
            }
        });
        // A true value logs the user out through the inherited logout helper.
        cardEditorViewModel.getSessionExpired().observe(this, s -> {
            if (s) {
                logout();
            }
        });
    }


    /**
     * Starts the view model's fetch of the quick-tip flag for the stored user id; the answer
     * reaches the isShowBrandingQuickTip observer.
     */
    private void getQuickTipPreference() {
            cardEditorViewModel.getQuickTipPreference(PreferenceUtil.getUser().getId());
    }

    private void setListeners() {
        // Dismiss hides the tip and re-enables the colour cards for this screen only; it sends
        // nothing to the server.
        editBinding.tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editBinding.cardQuickTip.setVisibility(View.GONE);
                editBinding.colorTvCard.setClickable(true);
                editBinding.colorTvCard.setEnabled(true);
                editBinding.colorBgCard.setClickable(true);
                editBinding.colorBgCard.setEnabled(true);
            }
        });
        // Asks the server to stop showing the branding tip; unlike Dismiss, this handler hides
        // nothing itself.
        editBinding.tvNotShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreatePreferenceRequest request = new CreatePreferenceRequest();
                request.setShowBrandingQuickTip(false);
                cardEditorViewModel.updateQuickTipPreference(PreferenceUtil.getUser().getId(),request);
            }
        });
        editBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Who may pick a text colour: a non-premium user, or a premium user with no company id,
        // gets the picker straight away; a premium user with a company id needs the stored
        // is_manage_branding flag, and without it sees the CAN_ACCESS_BRANDING message.
        editBinding.colorTvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = PreferenceUtil.getUser();
                if(user != null) {
                    if (!user.isPremium()) {
                        // The picker opens on the current tvSelectColor with presets off and the
                        // alpha slider off, and tags the dialog with TV_CODE so onColorSelected
                        // updates the text colour.
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setAllowPresets(false)
                                .setDialogId(TV_CODE)
                                .setAllowCustom(true)
                                .setColor(tvSelectColor).setShowColorShades(true).setShowAlphaSlider(false)
                                .show(EditBrandActivity.this);
                    } else if (user.isPremium() && user.getCompanyId() == null) {
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setAllowPresets(false)
                                .setAllowCustom(true)
                                .setDialogId(TV_CODE)
                                .setColor(tvSelectColor).setShowAlphaSlider(false).setShowColorShades(true)
                                .show(EditBrandActivity.this);
                    } else {
                        if (PreferenceUtil.getBoolean("is_manage_branding")) {
                            ColorPickerDialog.newBuilder()
                                    .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                    .setAllowPresets(false)
                                    .setAllowCustom(true)
                                    .setDialogId(TV_CODE)
                                    .setColor(tvSelectColor).setShowAlphaSlider(false).setShowColorShades(true)
                                    .show(EditBrandActivity.this);
                        } else {
                            // The alert's OK handler is empty, so closing it leaves every state as
                            // it was.
                            SingleButtonAlertDialog(getString(R.string.repcard), PreferenceUtil.getGlobalMsg("CAN_ACCESS_BRANDING"), getString(R.string.ok), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                }
                            });
                        }
                    }
                }
            }
        });
        // Same permission tiers as the text-colour card, but the dialog is tagged BG_CODE and
        // opens on bgSelectColor.
        editBinding.colorBgCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = PreferenceUtil.getUser();
                if(user != null) {
                    if (!user.isPremium()) {
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setAllowPresets(false)
                                .setAllowCustom(true)
                                .setDialogId(BG_CODE)
                                .setColor(bgSelectColor).setShowColorShades(true).setShowAlphaSlider(false)
                                .show(EditBrandActivity.this);
                    } else if (user.isPremium() && user.getCompanyId() == null) {
                        ColorPickerDialog.newBuilder()
                                .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                .setAllowPresets(false)
                                .setAllowCustom(true)
                                .setDialogId(BG_CODE)
                                .setColor(bgSelectColor).setShowColorShades(true).setShowAlphaSlider(false)
                                .show(EditBrandActivity.this);
                    } else {
                        if (PreferenceUtil.getBoolean("is_manage_branding")) {
                            ColorPickerDialog.newBuilder()
                                    .setDialogType(ColorPickerDialog.TYPE_CUSTOM)
                                    .setAllowPresets(false)
                                    .setAllowCustom(true)
                                    .setDialogId(BG_CODE)
                                    .setColor(bgSelectColor).setShowColorShades(true).setShowAlphaSlider(false)
                                    .show(EditBrandActivity.this);
                        } else {
                            SingleButtonAlertDialog(getString(R.string.repcard), PreferenceUtil.getGlobalMsg("CAN_ACCESS_BRANDING"), getString(R.string.ok), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                }
                            });
                        }

                    }
                }
            }
        });
        // Non-premium users get the subscription prompt. Premium users open the business profile
        // URL in WebViewActivity with preview=true and both colours as query parameters. This
        // button does not check the company-branding permission and needs no changed flag.
        editBinding.previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = PreferenceUtil.getUser();
                if(user != null) {

                    if (!user.isPremium()) {
                        showSubscription("");
                    } else {
                        // Colours are sent as RRGGBB, without the alpha byte
                        String preview = user.getBusinessProfileUrl() + "?preview=true&backgroundColour=" + Integer.toHexString(bgSelectColor).toUpperCase().substring(2) +
                                "&textColour=" + Integer.toHexString(tvSelectColor).toUpperCase().substring(2);
                        Log.d("checkLogColor", " preview is " + preview);
                        // WebViewActivity reads the url, title and fromBrand extras.
                        Intent intent = new Intent(EditBrandActivity.this, WebViewActivity.class);
                        intent.putExtra("url", preview);
                        intent.putExtra("title", "Preview");
                        intent.putExtra("fromBrand", true);
                        startActivity(intent);
                    }
                }
            }
        });

        // Save follows the same tiers. Non-premium users get the subscription prompt. Premium
        // users with no company id save at once. Company users need is_manage_branding, and when
        // showProfileColorWrnPopup is set they must first confirm the override warning. Every path
        // that saves does nothing unless a colour changed.
        editBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                User user = PreferenceUtil.getUser();
                if(user != null) {
                    if (!user.isPremium()) {
                        showSubscription("");
                    } else if (user.isPremium() && user.getCompanyId() == null) {
                        if (isBgColorChanged || isTextColorChanged) {
                            // Text colour goes first, then background, each as '#' plus six hex
                            // digits: 0xFF1A2B3C becomes "FF1A2B3C", and substring(2) leaves
                            // "#1A2B3C". This needs the eight-digit form that opaque colours
                            // produce.
                            cardEditorViewModel.updateBrandingColorInfo("#" + Integer.toHexString(tvSelectColor).toUpperCase().substring(2),
                                            "#" + Integer.toHexString(bgSelectColor).toUpperCase().substring(2));
                        }
                    } else {
                        if (PreferenceUtil.getBoolean("is_manage_branding")) {
                            if (PreferenceUtil.getBoolean("showProfileColorWrnPopup")) {
                                showAlertDialogWithButtons(getString(R.string.repcard), PreferenceUtil.getGlobalMsg("BRANDING_COLOR_OVRD_WRN"), getString(R.string.proceed), getString(R.string.cancel), (input, value) -> {

                                    // The dialog callback passes "yes" for Proceed; any other
                                    // value, such as a cancel, saves nothing.
                                    if("yes".equals(value)) {
                                        if (isBgColorChanged || isTextColorChanged) {
                                            cardEditorViewModel.updateBrandingColorInfo("#" + Integer.toHexString(tvSelectColor).toUpperCase().substring(2),
                                                    "#" + Integer.toHexString(bgSelectColor).toUpperCase().substring(2));
                                        }
                                    }
                                });
                            } else {
                                if (isBgColorChanged || isTextColorChanged) {
                                    cardEditorViewModel.updateBrandingColorInfo("#" + Integer.toHexString(tvSelectColor).toUpperCase().substring(2),
                                            "#" + Integer.toHexString(bgSelectColor).toUpperCase().substring(2));
                                }
                            }
                        } else {
                            SingleButtonAlertDialog(getString(R.string.repcard), PreferenceUtil.getGlobalMsg("CAN_ACCESS_BRANDING"), getString(R.string.ok), new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {

                                }
                            });
                        }

                    }
                } else {
                    // Reached only when no user is cached at tap time.
                    Toast.makeText(EditBrandActivity.this, "Some error occurred!!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The picker calls back with the dialog id set at launch. BG_CODE updates the background;
     * every other id updates the text colour. Each branch stores the int, sets its changed flag,
     * repaints the mock card, label and swatch, and enables Save.
     */
    @Override
    public void onColorSelected(int dialogId, @ColorInt int color) {
        Log.d("checkLogColor", " onColorSelected "+dialogId+" color "+Integer.toHexString(color));
        if(dialogId == BG_CODE) {
            try {
                isBgColorChanged = true;
                bgSelectColor = color;
                editBinding.profileConstraint.setBackgroundColor(color);
                // The label drops the alpha byte the same way Save does: 0xFF00FF00 shows as
                // "#00FF00".
                editBinding.tvBgColor.setText("#" + Integer.toHexString(color).toUpperCase().substring(2));
                editBinding.ivBgColor.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                editBinding.llBackground.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                enableSaveButton();
            } catch (IllegalArgumentException ex){
                Log.d("checkLogColor", " ex "+ex.getMessage());
            }
        } else {
            try {
                isTextColorChanged = true;
                tvSelectColor = color;
                editBinding.tvTitle.setTextColor(color);
                editBinding.tvRole.setTextColor(color);
                editBinding.tvTextcolor.setText("#" + Integer.toHexString(color).toUpperCase().substring(2));
                editBinding.ivTvColor.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                editBinding.llColorTv.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                enableSaveButton();
            } catch (IllegalArgumentException ex){
                Log.d("checkLogColor", " ex "+ex.getMessage());
            }
        }
    }

    /**
     * Full opacity marks Save as active; it pairs with disableSaveButton, which sets 0.4 alpha and
     * makes the button unclickable.
     */
    private void enableSaveButton() {
        editBinding.saveButton.setClickable(true);
        editBinding.saveButton.setAlpha(1);
    }

    private void disableSaveButton(){
        editBinding.saveButton.setClickable(false);
        editBinding.saveButton.setAlpha(0.4F);
    }

    /**
     * Required by ColorPickerDialogListener; closing a picker without a choice only logs and
     * changes nothing.
     */
    @Override
    public void onDialogDismissed(int dialogId) {
        Log.d("checkLogColor", " onDialogueDismissed ..");
    }
}
