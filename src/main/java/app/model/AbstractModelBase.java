package app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractModelBase extends MainCoroutineDispatcher implements Delay {
    // The marker parameter only makes this constructor distinct from the private one.
    public AbstractModelBase(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Every construction ends here; this constructor has no body of its own.
     */
    private AbstractModelBase() {
    }

}
