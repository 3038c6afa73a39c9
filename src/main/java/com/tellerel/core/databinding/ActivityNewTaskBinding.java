/*
 * Holds typed references to five views of activity_new_task under a ConstraintLayout root: a
 * LinearLayout, an ImageView, an AutoHeightImage, a RecyclerView and a Space. inflate builds the
 * tree and passes it to bind. bind checks each id in turn and either returns a filled binding or
 * throws for the first view it cannot find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gushenge.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityNewTaskBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final AutoHeightImage topImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Space spacer;

    /**
     * Private, so every instance comes from bind with all five views already found.
     */
    private ActivityNewTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout closeLayout, @NonNull ImageView closeImage,
            @NonNull AutoHeightImage topImage, @NonNull RecyclerView listView,
            @NonNull Space spacer) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.closeImage = closeImage;
        this.topImage = topImage;
        this.listView = listView;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false and added manually afterwards. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_new_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewTaskBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in the order close, closeImg, ivTop, rvList, sp1, and id is set before each
        // search. If ivTop is missing, id still holds ivTop when the block is left, and rvList and
        // sp1 are never searched.
        missingId: {
            id = R.id.close;
            LinearLayout closeLayout = (LinearLayout) rootView.findViewById(id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.closeImg;
            ImageView closeImage = (ImageView) rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AutoHeightImage topImage = (AutoHeightImage) rootView.findViewById(id);
            if (topImage == null) {
                break missingId;
            }

            id = R.id.rvList;
            RecyclerView listView = (RecyclerView) rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.sp1;
            Space spacer = (Space) rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all five views are found, so a wrong
            // root type shows up as ClassCastException rather than as a missing-view error.
            return new ActivityNewTaskBinding((ConstraintLayout) rootView, closeLayout, closeImage,
                    topImage, listView, spacer);
        }
        // The message carries the full resource name of the missing id, resolved from the root
        // view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
