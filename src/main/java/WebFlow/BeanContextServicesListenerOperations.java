/*
 * Callback for a newly available service; IllegalArgumentException here is WebFlow's user
 * exception.
 */
package WebFlow;

import WebFlow.event.BeanContextServiceAvailableEvent;

public interface BeanContextServicesListenerOperations {
	public void serviceAvailable(BeanContextServiceAvailableEvent bcsae) throws IllegalArgumentException;
};
