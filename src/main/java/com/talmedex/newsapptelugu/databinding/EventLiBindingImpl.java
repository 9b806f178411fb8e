/*
 * Concrete event_li binding that records which of its three variables changed in a bit mask. When
 * the data-binding framework runs pending bindings, it passes the current values to
 * PlayerViewAdapterX.loadVideo. Setters and invalidateAll mark bits under the object's lock and
 * request a rebind. executeBindings takes and clears the mask under the same lock before reading
 * the fields, so a change made during a pass sets new bits for the next pass.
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

public class EventLiBindingImpl extends EventLiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing child view to its slot in the array that mapBindings fills. Slots 0
        // and 1, the root and the player view, have no entry here; the constructor clears their
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event_image, 2);
        sViewsWithIds.put(R.id.progressBar22, 3);
        sViewsWithIds.put(R.id.homeBtn, 4);
        sViewsWithIds.put(R.id.downloadBtn, 5);
        sViewsWithIds.put(R.id.shareBtn, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventLiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventLiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because no observable objects are watched, which is also why
        // onFieldChange always returns false. The views are handed over in the superclass's
        // parameter order, so the slot numbers must match the table above: 5 downloadBtn, 2
        // eventImage, 4 homeBtn, 1 the player, 3 the progress bar, 6 shareBtn.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.itemVideoExoplayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 and overwrites any bits already set. Because executeBindings
                // tests all four bits together, any single bit is enough to run the whole binding.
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
        boolean variableSet = true;
        if (BR.dataModel == variableId) {
            setDataModel((com.talmedex.newsapptelugu.data.model.EventModel) variable);
        }
        else if (BR.index == variableId) {
            // The cast to Integer is unboxed to int, so passing null here throws a
            // NullPointerException rather than clearing the index.
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.talmedex.newsapptelugu.utils.PlayerStateCallbackX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.talmedex.newsapptelugu.data.model.EventModel DataModel) {
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
    public void setCallback(@Nullable com.talmedex.newsapptelugu.utils.PlayerStateCallbackX Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talmedex.newsapptelugu.data.model.EventModel dataModel = mDataModel;
        int index = mIndex;
        com.talmedex.newsapptelugu.utils.PlayerStateCallbackX callback = mCallback;
        java.lang.String dataModelEventResourceUrl = null;

        // Both checks use the mask 0xf, so the URL is read exactly when loadVideo runs. For
        // example, setIndex(2) alone leaves 0x2, which passes the check and reloads the video with
        // the new index and the current model's URL and callback. If dataModel is null, loadVideo
        // receives a null URL.
        if ((dirtyFlags & 0xfL) != 0) {



                if (dataModel != null) {
                    // read dataModel.eventResourceUrl
                    dataModelEventResourceUrl = dataModel.getEventResourceUrl();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.talmedex.newsapptelugu.utils.PlayerViewAdapterX.loadVideo(this.itemVideoExoplayer, dataModelEventResourceUrl, callback, this.progressBar22, null, index, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dataModel
        flag 1 (0x2L): index
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
    flag mapping end*/
}
