/*
 * Forwards get, equals, hashCode and toString to a Provider supplied later through load, so the
 * proxy can be handed out before its target exists. Each forwarded call first checks the delegate
 * and throws VirtualProxyException until load has set it.
 */
package javax_.inject;

import org.parceler.javaxinject.Provider;
import org.parceler.transfuse.util.DelayedLoad;
import org.parceler.transfuse.util.VirtualProxyException;

public class ParcelerProviderVProxyClosure2 implements Provider, DelayedLoad<Provider> {
    private Provider delegate= null;

    /**
     * A later call replaces the delegate; passing null makes every call throw again.
     */
    public void load(Provider d) {
        delegate = d;
    }

    private void checkDelegate() {
        if(delegate == null) {
            throw new VirtualProxyException("Trying to use a proxied instance before initialization");
        }
    }

    public java.lang.Object get() {
        checkDelegate();
        return delegate.get();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        checkDelegate();
        return delegate.equals(obj);
    }

    @Override
    public int hashCode() {
        checkDelegate();
        return delegate.hashCode();
    }

    @Override
    public java.lang.String toString() {
        checkDelegate();
        return delegate.toString();
    }
}
