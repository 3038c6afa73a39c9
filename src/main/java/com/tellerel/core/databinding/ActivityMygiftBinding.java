/*
 * Holds typed references to four views of activity_mygift under a ConstraintLayout root: a
 * SwipeRefreshLayout, a RecyclerView, a TitleView and a TextView. inflate builds the tree and
 * passes it to bind. bind looks up each view by id and either returns the filled binding or throws
 * an exception naming the first id it could not find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityMygiftBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView historyText;

    /**
     * Private, so every instance comes from bind, which has already checked that all four views
     * exist.
     */
    private ActivityMygiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerList,
            @NonNull TitleView titleView, @NonNull TextView historyText) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.historyText = historyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMygiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMygiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached and then added by hand, so parent still supplies layout
        // params. With attachToParent true, a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_mygift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMygiftBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so breaking out of the labelled block leaves
        // id on the missing view. For example, if rvList is absent, the exception names rvList and
        // titleView and tvHistory are never searched.
        missingId: {
            // The SwipeRefreshLayout is looked up under R.id.root, while rootView itself is cast
            // to ConstraintLayout below.
            id = R.id.root;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = (TitleView) rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvHistory;
            TextView historyText = (TextView) rootView.findViewById(id);
            if (historyText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all four views were found.
            return new ActivityMygiftBinding((ConstraintLayout) rootView, refreshLayout,
                    recyclerList, titleView, historyText);
        }
        // getResourceName turns the id into its package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
