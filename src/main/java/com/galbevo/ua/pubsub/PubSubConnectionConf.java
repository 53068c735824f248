/*
 * Contract for a named connection conf that holds a publisher id, an enabled flag, and name-keyed
 * maps of reader groups (T) and writer groups (S). Its self-typed builder returns T from each
 * setter so calls chain on the concrete builder.
 */
package com.galbevo.ua.pubsub;

import java.util.Map;

public interface PubSubConnectionConf<T extends PubSubReaderGroupConf<?>, S extends PubSubWriterGroupConf<?>> extends PubSubNamedConf {

	public static interface Builder<T extends PubSubConnectionConf.Builder<T>> extends PubSubNamedConf.Builder<T> {
		/**
		 * Takes the common PubSubGroupConf type, so one method serves both reader and writer
		 * groups.
		 */
		T addOrReplaceGroup(PubSubGroupConf group);

    	@Override
		PubSubConnectionConf<?, ?> build();

        /**
         * Only for internal generation purposes; always throws.
         *
         * @throws IllegalStateException
         */
        default PubSubTransportProfile getTransportProfile() {
            // Any implementation that has a transport profile must override this; the default
            // throws IllegalStateException on every call, as does the matching conf-level default.
            throw new IllegalStateException("This method is default for internal generation " +
                            "purposes only and should never have been called.");
        }

        T removeGroup(String groupName);

        T setEnabled(Boolean enabled);

    	T setPublisherId(PublisherId publisherId);
    }

    @Override
    String getName();

	PublisherId getPublisherId();

    @InternalPubSubConf.ObjectGroup(name = "Group")
	Map<String, T> getReaderGroups();

    /**
     * Only for internal generation purposes; always throws.
     *
     * @throws IllegalStateException
     */
    default PubSubTransportProfile getTransportProfile() {
        throw new IllegalStateException("This method is default for internal generation " +
                        "purposes only and should never have been called.");
    }

    @InternalPubSubConf.ObjectGroup(name = "Group")
	Map<String, S> getWriterGroups();

    @InternalPubSubConf.DefaultValue("Boolean.TRUE")
	Boolean isEnabled();
}
