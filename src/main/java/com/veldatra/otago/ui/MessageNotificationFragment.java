/*
 * Displays one notification's title and message in a panel with a close control. The message comes
 * from the one-argument constructor or, when that was not used, from the "articleContent" argument
 * read in onCreate. onCreateView verifies the required child views and builds the binding.
 * onViewCreated then fills in the texts and attaches a navigation listener to the close icon. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.veldatra.otago.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.digital.otago.R;

import androidx.viewbinding.ViewBindings;

import app.edition.ui.NavigationClickListener;

import com.digital.otago.databinding.FragmentMessageNotificationBinding;

import notification.NotificationMessage;

import toolbar.ToolbarBinding;

public final class MessageNotificationFragment extends Fragment {
    public final static int DEFAULT_VALUE = 0;
    /**
     * Non-null only while the view exists: set in onCreateView and cleared in onDestroyView.
     */
    public FragmentMessageNotificationBinding binding;
    public NotificationMessage notification;

    /**
     * notification is dereferenced in onViewCreated, so passing null throws there. It is also kept
     * as the "articleContent" argument, from which a fragment recreated by the system reads it.
     */
    public MessageNotificationFragment(NotificationMessage notification) {
        this.notification = notification;
        Bundle arguments = new Bundle();
        arguments.putParcelable("articleContent", notification);
        setArguments(arguments);
    }

    /**
     * Navigation's constructor: the message comes from the "articleContent" argument.
     */
    public MessageNotificationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped when the constructor already set the field. A recreated instance has only its
        // arguments, and requireArguments throws if none were set.
        if (notification == null) {
            notification = requireArguments().getParcelable("articleContent");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final var layoutId = R.layout.fragment_message_notification;
        // Inflated unattached; the fragment manager adds the returned root to container.
        final var view = inflater.inflate(layoutId, container, false);
        final var rootView = view;

        // viewId is replaced before each lookup, so on failure it still holds the ID of the first
        // view not found and the error below names it.
        int viewId = R.id.cl_notif_message_title;

        CoordinatorLayout clNotifMessageTitle;
        {
            final var ampersandView = view;
            final var id = viewId;
            clNotifMessageTitle = (CoordinatorLayout) ViewBindings.findChildViewById(ampersandView, id);
        }

        if (clNotifMessageTitle != null) {

            viewId = R.id.iv_close;

            ImageView ivClose;
            {
                final var ampersandView = view;
                final var id = viewId;
                ivClose = (ImageView) ViewBindings.findChildViewById(ampersandView, id);
            }

            if (ivClose != null) {

                viewId = R.id.toolbar;

                View toolbar;
                {
                    final var ampersandView = view;
                    final var id = viewId;
                    toolbar = ViewBindings.findChildViewById(ampersandView, id);
                }

                if (toolbar != null) {

                    // Wraps the included toolbar's root in its own binding, which is then passed
                    // into the fragment binding.
                    final var toolbarBinding = ToolbarBinding.bind(toolbar);

                    viewId = R.id.tv_notif_message;

                    TextView tvNotifMessage;
                    {
                        final var ampersandView = view;
                        final var id = viewId;
                        tvNotifMessage = (TextView) ViewBindings.findChildViewById(ampersandView, id);
                    }

                    if (tvNotifMessage != null) {

                        viewId = R.id.tv_notif_message_title;

                        TextView tvNotifMessageTitle;

                        {
                            final var ampersandView = view;
                            final var id = viewId;
                            tvNotifMessageTitle = (TextView) ViewBindings.findChildViewById(ampersandView, id);
                        }

                        // tv_notif_message_title must be present, although the binding is built
                        // without it.
                        if (tvNotifMessageTitle != null) {

                            viewId = R.id.tv_notif_title;

                            TextView tvNotifTitle;
                            {
                                final var ampersandView = view;
                                final var id = viewId;
                                tvNotifTitle = (TextView) ViewBindings.findChildViewById(ampersandView, id);
                            }

                            if (tvNotifTitle != null) {

                                final var _rootView = (ConstraintLayout) rootView;

                                // The root is the inflated view cast to ConstraintLayout; a layout
                                // with a different root type makes this cast throw.
                                binding = new FragmentMessageNotificationBinding(
                                        _rootView,
                                        clNotifMessageTitle,
                                        ivClose,
                                        toolbarBinding,
                                        tvNotifMessage,
                                        tvNotifTitle
                                );

                                switch (1) {
                                    default:
                                        // Returning the root here is the only normal exit; any
                                        // failed check skips it and reaches the exception below.
                                        return _rootView;

                                }

                            }

                        }

                    }

                }

            }

        }

        // Reached only when a lookup returned null; viewId then resolves to that view's resource
        // name, for example the close icon's ID.
        final var resources = view.getResources();
        final var resourceName = resources.getResourceName(viewId);
        final var message = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(message);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once into a local. binding is non-null here because onViewCreated runs after
        // onCreateView.
        final var currentBinding = binding;

        var notifTitleText = currentBinding.tvNotifTitle;
        // notification must be set by now, either by the constructor or by onCreate.
        notifTitleText.setText(notification.title);

        notifTitleText = (TextView) currentBinding.tvNotifMessage;
        notifTitleText.setText(notification.message);

        View notifCloseView = (ImageView) currentBinding.ivClose;
        // A tap on the close icon runs this navigation listener, which is created with this
        // fragment.
        final var listener = new NavigationClickListener(3, this);
        notifCloseView.setOnClickListener(listener);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no destroyed views; a fragment kept on the back stack
        // rebuilds it in onCreateView.
        binding = null;
    }
}
