package com.galbevo.ua;

import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.nodes.UaValueNode;
import com.galbevo.ua.server.nodes.UaExternalNode;
import com.galbevo.ua.stack.builtintypes.ByteString;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeClass;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The fields of one event occurrence: the values of the variables below the event node, keyed by
 * their browse paths from the event node (for example [Message] or [EnabledState, Id]). The values
 * are copied when the EventData is created, so it keeps its contents after the event node changes
 * or is deleted.
 */
public class EventData {

    /**
     * Creates the EventData from the variables found below the event node.
     *
     * @param node
     *            the event node
     * @param eventId
     *            the EventId of the occurrence; if null, the value of the EventId field is used
     * @param excludedNodeClasses
     *            the node classes of the children that are not followed
     * @return the new EventData
     */
    public static EventData fromNodeHierarchy(UaNode node, ByteString eventId,
            Set<NodeClass> excludedNodeClasses) {
        return new EventData(node, eventId, excludedNodeClasses);
    }

    private static final QualifiedName COMMENT = new QualifiedName("Comment");
    private static final QualifiedName EVENT_ID = new QualifiedName("EventId");

    private final ByteString eventId;
    /**
     * Keys are unmodifiable lists compared by content. The concurrent map lets fields be set while
     * other threads read them.
     */
    private final Map<List<QualifiedName>, Object> fields = new ConcurrentHashMap<>();
    private final UaNode node;
    private final NodeId nodeId;

    /**
     * Creates the EventData from all the variables found below the event node.
     *
     * @param node
     *            the event node
     * @param eventId
     *            the EventId of the occurrence; if null, the value of the EventId field is used
     */
    public EventData(UaNode node, ByteString eventId) {
        this(node, eventId, Collections.<NodeClass> emptySet());
    }

    private EventData(UaNode node, ByteString eventId, Set<NodeClass> excludedNodeClasses) {
        this.node = node;
        // A null node gives an EventData with no fields and no NodeId.
        this.nodeId = node == null ? null : node.getNodeId();
        if (node != null) {
            collectFields(node, new ArrayList<QualifiedName>(), excludedNodeClasses == null ? Collections
                    .<NodeClass> emptySet() : excludedNodeClasses, new HashSet<NodeId>());
        }
        // A given EventId overrides the value found below the node. It is stored as a field as
        // well, so getFieldValue for EventId returns it too.
        if (eventId != null) {
            fields.put(Collections.singletonList(EVENT_ID), eventId);
        }
        // Without a given EventId, the field value is used only if it is a ByteString; otherwise
        // eventId stays null.
        Object id = fields.get(Collections.singletonList(EVENT_ID));
        this.eventId = id instanceof ByteString ? (ByteString) id : eventId;
    }

    /**
     * Sets the Comment field of the event.
     *
     * @param comment
     *            the comment
     */
    public void addComment(LocalizedText comment) {
        setFieldValue(Collections.singletonList(COMMENT), comment);
    }

    /**
     * @return the EventId of the occurrence, or null
     */
    public ByteString getEventId() {
        return eventId;
    }

    /**
     * @param browsePath
     *            the browse path of the field from the event node; null stands for the NodeId of
     *            the event node (the ConditionId of a condition)
     * @return the value of the field, or null if the event does not have it
     */
    public Object getFieldValue(List<QualifiedName> browsePath) {
        if (browsePath == null) {
            return nodeId;
        }
        // Fields in the standard namespace are also found by the name only.
        Object value = fields.get(browsePath);
        if (value == null) {
            // The namespace-0 lookup runs only when the exact path has no value.
            value = fields.get(toNamespaceZero(browsePath));
        }
        return value;
    }

    /**
     * @param browsePath
     *            the browse path of the field from the event node
     * @return the value of the field, or null if the event does not have it
     */
    public Object getFieldValue(QualifiedName... browsePath) {
        // A null array stands for the event node's NodeId, not for an empty path.
        return getFieldValue(browsePath == null ? null : Arrays.asList(browsePath));
    }

    /**
     * @param browsePaths
     *            the browse paths of the fields, in the order of the select clauses
     * @return the values of the fields, null for the fields that the event does not have
     */
    public Object[] getFieldValues(List<List<QualifiedName>> browsePaths) {
        // The result has the same length and order as browsePaths, and a null path gives the
        // NodeId.
        Object[] result = new Object[browsePaths.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = getFieldValue(browsePaths.get(i));
        }
        return result;
    }

    /**
     * @return the event node, from which the fields were taken
     */
    public UaNode getNode() {
        return node;
    }

    /**
     * @return the NodeId of the event node
     */
    public NodeId getNodeId() {
        return nodeId;
    }

    /**
     * @param browsePath
     *            the browse path of the field from the event node
     * @param value
     *            the new value of the field
     */
    public void setFieldValue(List<QualifiedName> browsePath, Object value) {
        // The key is copied, so later changes to the caller's list do not move the field. A null
        // browsePath throws NullPointerException. A null value removes the field, since a
        // ConcurrentHashMap holds no null values.
        List<QualifiedName> key = Collections.unmodifiableList(new ArrayList<>(browsePath));
        if (value == null) {
            fields.remove(key);
        } else {
            fields.put(key, value);
        }
    }

    @Override
    public String toString() {
        return "EventData [node=" + nodeId + ", eventId=" + eventId + ", fields=" + fields.keySet() + "]";
    }

    private void collectFields(UaNode parent, List<QualifiedName> parentPath, Set<NodeClass> excluded,
            Set<NodeId> visited) {
        // The visited set stops reference cycles. A node reached by two paths keeps only the
        // fields under the first path.
        if (!visited.add(parent.getNodeId())) {
            return;
        }
        for (UaReference reference : parent.getForwardReferences(Identifiers.HasComponent, Identifiers.HasProperty)) {
            UaNode child = reference.getTargetNode();
            // External nodes are not read. An excluded child is skipped together with everything
            // below it.
            if (child == null || child instanceof UaExternalNode || excluded.contains(child.getNodeClass())) {
                continue;
            }
            List<QualifiedName> path = new ArrayList<>(parentPath);
            path.add(child.getBrowseName());
            if (child instanceof UaValueNode) {
                DataValue value = ((UaValueNode) child).getValue();
                // A variable without a value is left out, so it reads as null like a missing
                // field. Its children are still followed.
                if (value != null && value.getValue() != null && value.getValue().getValue() != null) {
                    fields.put(Collections.unmodifiableList(path), value.getValue().getValue());
                }
            }
            collectFields(child, path, excluded, visited);
        }
    }

    private static List<QualifiedName> toNamespaceZero(List<QualifiedName> browsePath) {
        List<QualifiedName> result = new ArrayList<>(browsePath.size());
        for (QualifiedName name : browsePath) {
            // The path keeps its length and only the namespace changes: [ns=2 EnabledState, ns=2
            // Id] becomes [EnabledState, Id] in namespace 0.
            result.add(name == null ? null : new QualifiedName(0, name.getName()));
        }
        return result;
    }
}
