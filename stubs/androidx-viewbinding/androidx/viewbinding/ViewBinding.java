/*
 * Stands in for androidx.viewbinding.ViewBinding (AndroidX's view binding runtime), which no registry
 * reached here serves: the interface the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
