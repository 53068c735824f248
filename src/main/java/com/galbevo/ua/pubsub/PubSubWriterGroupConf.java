/*
 * Describes a writer group's configuration on top of the shared group settings: keep-alive time,
 * locale ids, priority, publishing interval, writer group id and a String-keyed map of data set
 * writers. A self-typed builder edits those settings and yields the finished configuration.
 * Defaults for the two durations are given as annotation strings rather than computed here.
 */
package com.galbevo.ua.pubsub;

import com.galbevo.ua.stack.builtintypes.UnsignedShort;

import java.time.Duration;
import java.util.List;
import java.util.Map;

public interface PubSubWriterGroupConf<T extends PubSubDataSetWriterConf> extends PubSubGroupConf {
    @InternalPubSubConf.DefaultValue("Duration.ofSeconds(120)")
    Duration getKeepAliveTime();

    List<String> getLocaleIds();

    Byte getPriority();

    @InternalPubSubConf.DefaultValue("Duration.ofMillis(1000)")
    Duration getPublishingInterval();

    UnsignedShort getWriterGroupId();

    @InternalPubSubConf.ObjectGroup(name = "Writer")
    Map<String, T> getWriters();

    /**
     * Self-bounded so each setter returns the concrete builder type for chaining; build narrows
     * the parent's result to a writer-group configuration.
     */
    interface Builder<T extends Builder<T>> extends PubSubGroupConf.Builder<T> {
        T addLocaleIds(String localeId);
        T addOrReplaceWriter(PubSubDataSetWriterConf writerConf);
        @Override
        PubSubWriterGroupConf<?> build();
        T removeWriter(String name);
        T setKeepAliveTime(Duration keepAliveTime);
        T setPriority(Byte priority);
        T setPublishingInterval(Duration publishingInterval);
        T setWriterGroupId(UnsignedShort writerGroupId);
    }
}
