/*
 * Implements the advertisement item binding by tracking which variables changed in a bit mask and
 * replaying them in one pass. Each setter stores its value, sets its bit, notifies property
 * observers and asks for a rebind; executeBindings later takes and clears the mask and, if any
 * relevant bit is set, calls PlayerViewAdapter.loadVideo with the model's advResourceUrl, the
 * callback, the index and the player, progress bar and thumbnail views. The constructor maps views
 * into slots, clears the tags used for mapping and forces an initial bind.
 */
package com.talmedex.newsapptelugu.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talmedex.newsapptelugu.BR;
import com.talmedex.newsapptelugu.R;

/**
 * Only the advertisement player is bound to data. The other views are only looked up by id.
 */
public class AdvertisementLiBindingImpl extends AdvertisementLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to bind under include tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 (advertisementLL) and slot 1 (the player) are found by binding tags, so
        // they are not listed here.
        sViewsWithIds.put(R.id.shareAdvertisement, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.advertisement_title, 6);
        sViewsWithIds.put(R.id.urls, 7);
    }

    public AdvertisementLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdvertisementLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange having no cases. Slot indices must agree
        // with sViewsWithIds, and a view of the wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        // The tags were only needed to find these views while mapping.
        this.advertisementLL.setTag(null);
        this.itemVideoExoplayerAdv.setTag(null);
        setRootTag(root);
        // Forces a first bind, so loadVideo runs even with no setter called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to no variable but still passes the 0xf mask, forcing a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the mask, including right after construction because
     * invalidateAll left 0x8 set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids match the other binding: 1 callback, 2 dataModel, 3 index. The dirty bits
     * differ from the ids; for example, dataModel is id 2 but bit 0x1.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.talmedex.newsapptelugu.data.model.AdvertisementModel) variable);
        }
        else if (BR.index == variableId) {
            // The Integer cast unboxes for setIndex, so a null value throws NullPointerException
            // and a non-Integer throws ClassCastException.
            setIndex((Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.talmedex.newsapptelugu.utils.PlayerStateCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.talmedex.newsapptelugu.data.model.AdvertisementModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            // OR-ing keeps bits from earlier setters, so several changes before the next pass are
            // merged into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the dataModel property changed, separate from
        // scheduling the view update.
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.talmedex.newsapptelugu.utils.PlayerStateCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * There are no local fields to observe, so every id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock keeps a bit set by a concurrent setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read after the lock is released; a setter running now may already have
        // replaced one, in which case its bit triggers another pass.
        com.talmedex.newsapptelugu.data.model.AdvertisementModel dataModel = mDataModel;
        int index = mIndex;
        com.talmedex.newsapptelugu.utils.PlayerStateCallback callback = mCallback;
        java.lang.String dataModelAdvResourceUrl = null;

        // Any of the four flags reloads the video, so a change to index alone also calls
        // loadVideo.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null model leaves the URL null, and loadVideo is still called with it.
                if (dataModel != null) {
                    // read dataModel.advResourceUrl
                    dataModelAdvResourceUrl = dataModel.getAdvResourceUrl();
                }
        }
        // Example: after setCallback(c) alone the mask is 0x4, 0x4 & 0xf is 4, so loadVideo runs
        // with c, the current index and the URL of the current model.
        if ((dirtyFlags & 0xfL) != 0) {

            // The last argument is false here, unlike the breaking news binding.
            com.talmedex.newsapptelugu.utils.PlayerViewAdapter.loadVideo(this.itemVideoExoplayerAdv, dataModelAdvResourceUrl, callback, this.progressBar, this.thumbnail, index, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): index
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
