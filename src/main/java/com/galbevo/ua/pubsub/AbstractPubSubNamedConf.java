/*
 * Base for named pubsub configurations. A self-typed builder collects the name, and the
 * constructor rejects a null name with an IllegalStateException whose message is "Name is not
 * set".
 */
package com.galbevo.ua.pubsub;

abstract class AbstractPubSubNamedConf implements PubSubNamedObject {
	protected abstract static class Builder<T extends Builder<T>> {

		protected String name = null;

		public T setName(String name) {

			this.name = name;
			return getThis();
		}

		/**
		 * Subclass builders return themselves here, so setName chains with the concrete builder
		 * type instead of this base type.
		 */
		protected abstract T getThis();

	}

	protected static <T> T checkSet(T value, String name) {
		if (value == null) {
			throw new IllegalStateException(name + " is not set");

		}

		return value;
	}

	protected final String name;

	/**
	 * @param name
	 */
	protected AbstractPubSubNamedConf(String name) {
		super();
		this.name = checkSet(name, "Name");

	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galbevo.ua.pubsub.PubSubNamedObject#getName()
	 */
	@Override
	public String getName() {
		return this.name;
	}

}
