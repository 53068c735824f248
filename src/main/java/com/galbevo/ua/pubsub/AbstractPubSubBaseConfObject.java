/*
 * Adds an enabled flag to a named pubsub configuration. Builders start with the flag set to true.
 * Subclasses pass the flag and the required name up through the constructor.
 */
package com.galbevo.ua.pubsub;

abstract class AbstractPubSubBaseConfObject extends AbstractPubSubNamedConf {
	protected abstract static class Builder<T extends AbstractPubSubNamedConf.Builder<T>>
			extends AbstractPubSubNamedConf.Builder<T> {

		/**
		 * Defaults to true, so a builder that never calls setEnabled yields an enabled
		 * configuration.
		 */
		protected boolean enabled = true;

		public T setEnabled(boolean enabled) {

			this.enabled = enabled;
			return getThis();
		}

		@Override
		protected abstract T getThis();

	}

	protected static <T> T checkSet(T value, String name) {
		if (value == null) {
			throw new IllegalStateException(name + " is not set");

		}

		return value;
	}

	protected final boolean enabled;

	protected AbstractPubSubBaseConfObject(String name, boolean enabled) {
		super(name);
		this.enabled = enabled;

	}

	/**
	 * @return the enabled
	 */
	public boolean isEnabled() {
		return this.enabled;
	}

}
