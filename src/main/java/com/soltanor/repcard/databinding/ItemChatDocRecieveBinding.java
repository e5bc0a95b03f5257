package com.soltanor.repcard.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.soltanor.repcard.R;

import weldevia.data.ChatMessagePojo;

/**
 * Abstract binding for the received-document chat row in layout item_chat_doc_recieve. The view
 * fields are fixed at construction, and the setters are implemented by a subclass.
 */
public abstract class ItemChatDocRecieveBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDocContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clIcon;
	@NonNull
	public final com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImgReceive;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDateLayout;
    @NonNull
    public final ProgressBar mProgressBarReceive;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentRecieve;
    @NonNull
    public final TextView tvAttachmentDocName;
    @NonNull
    public final TextView tvAttachmentSize;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvFirstLetter;
    @NonNull
    public final TextView tvMessageTime;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View viewDivider;

	// @Bindable fields
	@Bindable
	protected java.lang.Integer mRoomType;
	@Bindable
	protected java.lang.Boolean mShowName;
	@Bindable
	protected java.lang.Boolean mShowTail;
	/**
	 * mShowImage is an Integer, unlike the Boolean show flags around it, so it must be set with an
	 * Integer.
	 */
	@Bindable
	protected java.lang.Integer mShowImage;
	@Bindable
	protected java.lang.Boolean mShowTime;
	@Bindable
	protected java.lang.Boolean mShowDate;
	@Bindable
	protected ChatMessagePojo mReceiveModel;

	// getters


	/**
	 * This is automatic property of type {@link java.lang.Integer}
	 * @return value for mRoomType
	 */
	public java.lang.Integer getRoomType() {
		// Each getter returns the last value passed to its setter, or null until one is set.
		return this.mRoomType;
	}

	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @return value for mShowName
	 */
	public java.lang.Boolean getShowName() {
		return this.mShowName;
	}

	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @return value for mShowTail
	 */
	public java.lang.Boolean getShowTail() {
		return this.mShowTail;
	}

	/**
	 * This is automatic property of type {@link java.lang.Integer}
	 * @return value for mShowImage
	 */
	public java.lang.Integer getShowImage() {
		return this.mShowImage;
	}

	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @return value for mShowTime
	 */
	public java.lang.Boolean getShowTime() {
		return this.mShowTime;
	}

	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @return value for mShowDate
	 */
	public java.lang.Boolean getShowDate() {
		return this.mShowDate;
	}

	/**
	 * Returns the message bound into the row, or null until setReceiveModel is called.
	 */
	public ChatMessagePojo getReceiveModel() {
		return this.mReceiveModel;
	}

	// setters

	/**
	 * This is automatic property of type {@link java.lang.Integer}
	 * @param mRoomType
	 */
	public abstract void setRoomType(@Nullable java.lang.Integer mRoomType);
	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @param mShowName
	 */
	public abstract void setShowName(@Nullable java.lang.Boolean mShowName);
	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @param mShowTail
	 */
	public abstract void setShowTail(@Nullable java.lang.Boolean mShowTail);
	/**
	 * This is automatic property of type {@link java.lang.Integer}
	 * @param mShowImage
	 */
	public abstract void setShowImage(@Nullable java.lang.Integer mShowImage);
	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @param mShowTime
	 */
	public abstract void setShowTime(@Nullable java.lang.Boolean mShowTime);
	/**
	 * This is automatic property of type {@link java.lang.Boolean}
	 * @param mShowDate
	 */
	public abstract void setShowDate(@Nullable java.lang.Boolean mShowDate);
	/**
	 * Takes the message shown in this row; null is accepted.
	 */
	public abstract void setReceiveModel(@Nullable ChatMessagePojo mReceiveModel);

	/**
	 * Views arrive in the order listed here, and a subclass must pass them in the same order.
	 * localFieldCount is the number of observed fields.
	 */
	protected ItemChatDocRecieveBinding(Object _bindingComponent, View _root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clDocContainer, androidx.constraintlayout.widget.ConstraintLayout clIcon, com.soltanor.repcard.databinding.ChatMsgEmojiReactionsLayoutBinding includeReactionsLayout, de.hdodenhof.circleimageview.CircleImageView ivImage, androidx.appcompat.widget.AppCompatImageView ivImgReceive, androidx.appcompat.widget.LinearLayoutCompat llDateLayout, ProgressBar mProgressBarReceive, androidx.constraintlayout.widget.ConstraintLayout parentRecieve, TextView tvAttachmentDocName, TextView tvAttachmentSize, TextView tvDate, TextView tvFirstLetter, TextView tvMessageTime, TextView tvUserName, View viewDivider) {
		super(_bindingComponent, _root, localFieldCount);
		this.clDocContainer = clDocContainer;
		this.clIcon = clIcon;
		this.includeReactionsLayout = includeReactionsLayout;
		this.ivImage = ivImage;
		this.ivImgReceive = ivImgReceive;
		this.llDateLayout = llDateLayout;
		this.mProgressBarReceive = mProgressBarReceive;
		this.parentRecieve = parentRecieve;
		this.tvAttachmentDocName = tvAttachmentDocName;
		this.tvAttachmentSize = tvAttachmentSize;
		this.tvDate = tvDate;
		this.tvFirstLetter = tvFirstLetter;
		this.tvMessageTime = tvMessageTime;
		this.tvUserName = tvUserName;
		this.viewDivider = viewDivider;
	}

	/**
	 * Inflates with the default binding component and no parent, so the root's layout params from
	 * a parent are not applied.
	 */
	public static ItemChatDocRecieveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * With attachToRoot true the row is added to root. With false, root only supplies layout
	 * params.
	 */
	public static ItemChatDocRecieveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The deprecated variants take an explicit binding component instead of the default one.
	 */
	@Deprecated
	public static ItemChatDocRecieveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ItemChatDocRecieveBinding)androidx.databinding.ViewDataBinding.<ItemChatDocRecieveBinding>
			inflateInternal(inflater, R.layout.item_chat_doc_recieve, root, attachToRoot, component);
	}

	@Deprecated
	public static ItemChatDocRecieveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		return (ItemChatDocRecieveBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_doc_recieve, null, false, component);
	}

	/**
	 * The view must be the root of an inflated item_chat_doc_recieve layout, because the result is
	 * cast to this type.
	 */
	public static ItemChatDocRecieveBinding bind(@NonNull View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemChatDocRecieveBinding bind(@NonNull View view, @Nullable Object component) {
		return (ItemChatDocRecieveBinding)bind(component, view, R.layout.item_chat_doc_recieve);
	}
}
