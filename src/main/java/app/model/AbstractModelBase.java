package app.model;

import collections.g_2;

import j8.k0_2;
import j8.n1_2;

public abstract class AbstractModelBase extends n1_2 implements k0_2 {
    // The marker parameter only makes this constructor distinct from the private one.
    public AbstractModelBase(g_2 marker) {
        this();
    }

    /**
     * Every construction ends here; this constructor has no body of its own.
     */
    private AbstractModelBase() {
    }

}
