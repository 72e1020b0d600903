// Stands in for AndroidX Fragment's Fragment: attached by a FragmentManager, it gets the lifecycle
// calls in order and its view goes into the container with the id it was added under.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    FragmentManager manager;
    int containerId;
    private int state = INITIALIZING;
    private FragmentActivity host;
    private Bundle arguments;
    private View view;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewOwner viewOwner;

    private static final class ViewOwner implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    public Fragment() {
    }

    /**
     * This stub has no check; AndroidX throws IllegalStateException once the fragment's state has
     * been saved.
     */
    public void setArguments(Bundle args) {
        this.arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public final Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewOwner;
    }

    public void startActivity(Intent intent) {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        host.startActivity(intent);
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    /** Runs the lifecycle calls between the current state and the target, one step at a time. */
    final void moveTo(int target) {
        while (state < target) {
            if (state == INITIALIZING) {
                host = manager.host;
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    lifecycle = new LifecycleRegistry(this);
                }
                onAttach(host);
                // onCreate, onCreateView and onViewCreated always get a null bundle in this stub,
                // whereas AndroidX passes the saved state after recreation.
                onCreate(null);
                lifecycle.setCurrentState(Lifecycle.State.CREATED);
            } else if (state == CREATED) {
                // Unlike AndroidX, this stub has no onActivityCreated, no onViewStateRestored and
                // no child fragment manager step.
                ViewGroup container = containerId != 0 ? (ViewGroup) host.findViewById(containerId) : null;
                viewOwner = new ViewOwner();
                view = onCreateView(host.getLayoutInflater(), container, null);
                if (view == null) {
                    viewOwner = null;
                } else {
                    if (container != null) {
                        container.addView(view);
                    }
                    onViewCreated(view, null);
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                }
            } else if (state == VIEW_CREATED) {
                onStart();
                lifecycle.setCurrentState(Lifecycle.State.STARTED);
                if (viewOwner != null) {
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                }
            } else {
                onResume();
                lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                if (viewOwner != null) {
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
                }
            }
            state++;
        }
        while (state > target) {
            if (state == RESUMED) {
                if (viewOwner != null) {
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.STARTED);
                }
                lifecycle.setCurrentState(Lifecycle.State.STARTED);
                onPause();
            } else if (state == STARTED) {
                if (viewOwner != null) {
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
                }
                lifecycle.setCurrentState(Lifecycle.State.CREATED);
                onStop();
            } else if (state == VIEW_CREATED) {
                if (view != null) {
                    viewOwner.lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                    onDestroyView();
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                }
                view = null;
                viewOwner = null;
            } else {
                lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
                onDestroy();
                onDetach();
                host = null;
            }
            state--;
        }
    }
}
