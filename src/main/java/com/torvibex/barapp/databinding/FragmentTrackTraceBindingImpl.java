package com.torvibex.barapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvibex.barapp.R;
import com.torvibex.barapp.BR;

/**
 * Forwards the add and upload buttons to the TrackTraceActions listener. The view model has no
 * expressions (the fragment fills the contacts list), so it is stored but not observed.
 */
public class FragmentTrackTraceBindingImpl extends FragmentTrackTraceBinding implements com.torvibex.barapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the root and the two bound buttons; slot 3 is the list, which has an
        // id but no expression, for 4 slots in total.
        sViewsWithIds.put(R.id.contacts_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentTrackTraceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrackTraceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed objects: neither variable is read by an expression that could change.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        this.addContactButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.uploadContactsButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.torvibex.barapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the listener (0x1) and view model (0x2) bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceActions Listener) {
        // The click callbacks read mListener at click time, so bit 0x1 is in no mask of
        // executeBindings.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.addContactButton.setOnClickListener(mCallback3);
            this.uploadContactsButton.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.torvibex.barapp.presentation.main.fragments.track_trace.TrackTraceActions listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.addContact();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.uploadContacts();
                }
                break;
            }
        }
    }
    // dirty flag, all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
