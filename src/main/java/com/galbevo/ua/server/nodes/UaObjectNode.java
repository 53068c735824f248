/*
 * Object node that adds an EventNotifier attribute, call listener registration and a method call
 * entry point to the type-definition handling of UaInstanceNode. The stored EventNotifier is
 * reported with SubscribeToEvents added whenever the node has HasEventSource references in either
 * direction. That computed value is what getAttributes and attribute reads return, while writes
 * and setAttributes replace the stored value. The convenience callMethod wraps plain Java values
 * into Variants and forwards them to the service-level callMethod, which in this class always
 * fails with Bad_MethodInvalid. The default type definition is BaseObjectType.
 */
package com.galbevo.ua.server.nodes;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaObject;
import com.galbevo.ua.nodes.UaObjectType;
import com.galbevo.ua.nodes.UaProperty;
import com.galbevo.ua.nodes.UaReference;
import com.galbevo.ua.server.CallableListener;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.ServiceContext;
import com.galbevo.ua.stack.builtintypes.DataValue;
import com.galbevo.ua.stack.builtintypes.DateTime;
import com.galbevo.ua.stack.builtintypes.DiagnosticInfo;
import com.galbevo.ua.stack.builtintypes.ExpandedNodeId;
import com.galbevo.ua.stack.builtintypes.LocalizedText;
import com.galbevo.ua.stack.builtintypes.NodeId;
import com.galbevo.ua.stack.builtintypes.QualifiedName;
import com.galbevo.ua.stack.builtintypes.StatusCode;
import com.galbevo.ua.stack.builtintypes.UnsignedByte;
import com.galbevo.ua.stack.builtintypes.UnsignedInteger;
import com.galbevo.ua.stack.builtintypes.UnsignedShort;
import com.galbevo.ua.stack.builtintypes.Variant;
import com.galbevo.ua.stack.core.Attributes;
import com.galbevo.ua.stack.core.EventNotifierType;
import com.galbevo.ua.stack.core.Identifiers;
import com.galbevo.ua.stack.core.NodeAttributes;
import com.galbevo.ua.stack.core.NodeClass;
import com.galbevo.ua.stack.core.ObjectAttributes;
import com.galbevo.ua.stack.core.StatusCodes;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class UaObjectNode extends UaInstanceNode
        implements UaObject, UaCallable {

    /**
     * Copy-on-write, so listeners can be added or removed while another thread iterates the list
     * without a ConcurrentModificationException.
     */
    private final List<CallableListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Initial stored value, built by EventNotifierType.of() with no options passed.
     */
    EventNotifierType eventNotifier = EventNotifierType.of();

    public UaObjectNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            QualifiedName name, LocalizedText displayName) {
        super(nodeManager, nodeId, name, displayName);
    }

    public UaObjectNode(NodeManagerUaNode nodeManager, NodeId nodeId,
            String name, Locale locale) {
        super(nodeManager, nodeId, name, locale);
    }

    @Override
    public void addCallListener(CallableListener l) {
        listeners.add(l);
    }

    @Override
    public Object[] callMethod(NodeId methodId, Object... parameters)
            throws StatusException {
        // All three arrays are sized to the argument count; the status and diagnostic arrays are
        // handed to the service-level overload and are not read afterwards.
        Variant[] params = new Variant[parameters.length], results;
        StatusCode[] inputArgumentResults = new StatusCode[parameters.length];
        DiagnosticInfo[] inputArgumentDiagnosticInfos = new DiagnosticInfo[parameters.length];
        for (int i = 0; i < params.length; i++) {
            // Each plain value is wrapped as-is, so two arguments give two Variants in the same
            // order.
            params[i] = new Variant(parameters[i]);
        }
        // methodId is passed as the second argument of the service-level overload, with
        // ServiceContext.INTERNAL_OPERATION_CONTEXT as the context.
        results = callMethod(ServiceContext.INTERNAL_OPERATION_CONTEXT,
                methodId,
                params, inputArgumentResults, inputArgumentDiagnosticInfos);
        Object[] r = new Object[results.length];
        for (int i = 0; i < results.length; i++) {
            // Each result Variant is unwrapped back to its Java value, keeping the order.
            r[i] = results[i].getValue();
        }
        return r;
    }

    @Override
    public Variant[] callMethod(ServiceContext serviceContext, NodeId objectId,
            Variant[] parameters, StatusCode[] inputArgumentResults,
            DiagnosticInfo[] inputArgumentDiagnosticInfos)
                    throws StatusException {
        // Every call on this class fails, so the convenience overload above also fails unless a
        // subclass overrides this method.
        throw new StatusException(StatusCodes.Bad_MethodInvalid);
    }

    @Override
    public NodeAttributes getAttributes() {
        return getAttributes(new ObjectAttributes());
    }

    @Override
    public EventNotifierType getEventNotifier() {
        // An explicitly set SubscribeToEvents is returned as stored, and the reference lookup is
        // skipped.
        if (eventNotifier.contains(EventNotifierType.Options.SubscribeToEvents)) {
            return eventNotifier;
        }
        // Must apply dynamic SubscribeToEvents calculation, based on whether
        // there are HasEventSource references in either direction
        Set<EventNotifierType.Options> fields = eventNotifier.toSet();
        // Example: with no options stored and one incoming but no outgoing HasEventSource
        // reference, invRefs.length is 1, so the result includes SubscribeToEvents.
        UaReference[] refs = getReferences(Identifiers.HasEventSource, false);
        UaReference[] invRefs = getReferences(Identifiers.HasEventSource, true);
        if (refs.length > 0 || invRefs.length > 0) {
            fields.add(EventNotifierType.Options.SubscribeToEvents);
        }

        // A new value is built for the caller and the eventNotifier field is not reassigned.
        return EventNotifierType.of(fields);
    }

    @Override
    public UaProperty getIcon() {
        return getProperty(UaObjectType.ICON_PROPERTY);
    }

    @Override
    public final NodeClass getNodeClass() {
        return NodeClass.Object;
    }

    @Override
    public void removeCallListener(CallableListener l) {
        listeners.remove(l);
    }

    @Override
    public void setAttributes(NodeAttributes attributes) {
        // The cast throws ClassCastException for any other attributes type; the notifier is set
        // before the base attributes are applied.
        ObjectAttributes oa = (ObjectAttributes) attributes;
        setEventNotifier(EventNotifierType.of(oa.getEventNotifier()));
        super.setAttributes(attributes);
    }

    @Override
    public void setEventNotifier(EventNotifierType eventNotifier) {
        this.eventNotifier = eventNotifier;
    }

    @Override
    public void setIcon(UaProperty value) throws StatusException {
        setPropertyValue(UaObjectType.ICON_PROPERTY, value);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    protected void deleteIfNodeExists(NodeId nodeId) {
        // Existence is checked first, so a missing node is skipped quietly; a StatusException from
        // the delete itself is also swallowed, so callers get no signal in either case.
        if (nodeManager.hasNode(nodeId)) {
            try {
                nodeManager.deleteNode(nodeId, true, true);
            } catch (StatusException e) {
                // A failed delete is ignored
            }
        }
    }

    protected NodeAttributes getAttributes(ObjectAttributes attributes) {
        super.getAttributes(attributes);
        // Uses getEventNotifier rather than the field, so the reported value includes the computed
        // SubscribeToEvents option.
        attributes.setEventNotifier(getEventNotifier().getAsBuiltInType());
        return attributes;
    }

    @Override
    protected ExpandedNodeId getDefaultTypeDefinition() {
        // Called during UaInstanceNode construction to set the initial type definition.
        return new ExpandedNodeId(Identifiers.BaseObjectType);
    }

    @Override
    protected void initSupportedAttributes(List<UnsignedInteger> supported) {
        super.initSupportedAttributes(supported);
        supported.add(Attributes.EventNotifier);
    }

    @Override
    protected void readAttributeValue(UnsignedInteger aid, DataValue value)
            throws StatusException {
        if (aid.equals(Attributes.EventNotifier)) {
            // Reads also go through the computed value, so a client can see SubscribeToEvents that
            // no write ever set.
            value.setValue(new Variant(getEventNotifier().getAsBuiltInType()));
            return;
        }
        super.readAttributeValue(aid, value);
    }

    @Override
    protected void writeAttributeValue(UnsignedInteger aid, Object v,
            StatusCode statusCode, DateTime timestamp, UnsignedShort indexRange)
                    throws StatusException {
        if (aid.equals(Attributes.EventNotifier)) {
            if (v instanceof EventNotifierType) {
                // An EventNotifierType is stored directly; every write replaces the stored options
                // wholesale.
                eventNotifier = (EventNotifierType) v;
                return;
            }
            // Any value that is neither UnsignedByte nor UnsignedInteger leaves b at 0 and stores
            // the notifier built from a zero byte.
            byte b = 0;
            if (v instanceof UnsignedByte) {
                b = ((UnsignedByte) v).byteValue();
            } else if (v instanceof UnsignedInteger) {
                // An UnsignedInteger is narrowed to a single byte through byteValue before being
                // turned into options.
                b = ((UnsignedInteger) v).byteValue();
            }
            eventNotifier = EventNotifierType
                    .of(UnsignedByte.getFromBits(b));
        } else {
            // Every other attribute id is handled by UaInstanceNode and the base node.
            super.writeAttributeValue(aid, v, statusCode, timestamp,
                    indexRange);
        }
    }

}
