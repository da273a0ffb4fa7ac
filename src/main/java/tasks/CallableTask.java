package tasks;

import config.InstanceFactory;

/** A task that makes the component of its kind when asked (the SDK's one component factory, InstanceFactory). */
public interface CallableTask extends InstanceFactory {
    Object create();
}
