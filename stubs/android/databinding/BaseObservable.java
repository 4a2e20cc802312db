/* Stand-in for android.databinding.BaseObservable of the data binding runtime library: nothing here observes bindings. */
package android.databinding;

public class BaseObservable {
    /**
     * The body is empty here, whereas the library's version notifies callbacks added with
     * addOnPropertyChangedCallback.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
