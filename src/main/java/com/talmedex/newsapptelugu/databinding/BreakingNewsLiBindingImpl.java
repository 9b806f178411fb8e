/*
 * Implements the breaking-news binding. It maps the layout's views into 24 slots, passes them to
 * the parent constructor and tracks four dirty bits in mDirtyFlags under the object's lock. Each
 * setter stores its variable, sets its bit, notifies listeners and requests a rebind.
 * executeBindings then takes and clears the flags, reads the item's video URL, and calls
 * PlayerViewAdapter.loadVideo with the player view, URL, callback, progress bar, thumbnail and
 * index. Because one mask covers every bit, a change to any variable repeats the whole load.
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

public class BreakingNewsLiBindingImpl extends BreakingNewsLiBinding {

    /**
     * No included layouts, so the mapping needs only the ID table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists slots 2 to 23 by view ID. The root (slot 0) and the player view (slot 1) are not
        // listed, and the constructor clears the tags of exactly those two views after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullBtn, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.thumbnail, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.tvDescription, 9);
        sViewsWithIds.put(R.id.tvSource, 10);
        sViewsWithIds.put(R.id.publishedAt, 11);
        sViewsWithIds.put(R.id.district, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.keyword, 14);
        sViewsWithIds.put(R.id.category, 15);
        sViewsWithIds.put(R.id.promoBr, 16);
        sViewsWithIds.put(R.id.bottomLayoutBr, 17);
        sViewsWithIds.put(R.id.reload, 18);
        sViewsWithIds.put(R.id.localNews, 19);
        sViewsWithIds.put(R.id.empty_animation, 20);
        sViewsWithIds.put(R.id.saveBtn, 21);
        sViewsWithIds.put(R.id.sendBtn, 22);
        sViewsWithIds.put(R.id.placeDetails, 23);
    }

    public BreakingNewsLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count, indices 0 through 23, and must exceed the highest slot used in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private BreakingNewsLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (com.uncopt.android.widget.text.justify.JustifiedTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.itemVideoExoplayer.setTag(null);
        this.parentLL.setTag(null);
        setRootTag(root);
        // Sets the extra flag bit so that the first executeBindings calls loadVideo even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs. Bit 0x8 belongs to no variable and exists to force a
                // full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an ID this layout does not declare, letting a generic caller tell that
        // the variable was not applied. For the index the value is unboxed, so a null Integer
        // throws NullPointerException.
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.talmedex.newsapptelugu.utils.PlayerStateCallback) variable);
        }
        else if (BR.dataModel == variableId) {
            setDataModel((com.talmedex.newsapptelugu.data.model.NewsResponseX) variable);
        }
        else if (BR.index == variableId) {
            setIndex((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.talmedex.newsapptelugu.utils.PlayerStateCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 marks the callback. Listeners are notified after the lock is released.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setDataModel(@Nullable com.talmedex.newsapptelugu.data.model.NewsResponseX DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataModel);
        super.requestRebind();
    }
    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears under the lock, so a setter that runs during this pass sets a fresh
        // bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmedex.newsapptelugu.utils.PlayerStateCallback callback = mCallback;
        com.talmedex.newsapptelugu.data.model.NewsResponseX dataModel = mDataModel;
        int index = mIndex;
        java.lang.String dataModelVideoUrl = null;

        // 0xf covers all four bits. For example, a call to setIndex alone (0x4) still re-reads the
        // URL and reloads the video.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null model the URL stays null, and loadVideo is still called with that
                // null.
                if (dataModel != null) {
                    // read dataModel.videoUrl
                    dataModelVideoUrl = dataModel.getVideoUrl();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Passes the literal true here, where the advertisement binding passes false to its
            // own adapter.
            com.talmedex.newsapptelugu.utils.PlayerViewAdapter.loadVideo(this.itemVideoExoplayer, dataModelVideoUrl, callback, this.progressBar, this.thumbnail, index, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): dataModel
        flag 2 (0x4L): index
        flag 3 (0x8L): null
    flag mapping end*/
}
