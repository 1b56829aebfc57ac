/*
 * Callback for a withdrawn service; IllegalArgumentException here is WebFlow's user exception.
 */
package WebFlow;

import WebFlow.event.BeanContextServiceRevokedEvent;

public interface BeanContextServiceRevokedListenerOperations {
	public void serviceRevoked(BeanContextServiceRevokedEvent bcsre) throws IllegalArgumentException;
};
