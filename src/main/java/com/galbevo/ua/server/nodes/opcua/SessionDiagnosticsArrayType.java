/*
 * Keeps a one-dimensional array of session diagnostics records in step with the child components,
 * one component per session variable. add and remove rebuild the array from a HashSet of the
 * current entries. They touch the component only when the set actually changed, so a record
 * already present is not added twice and an absent one is not removed. Both methods are
 * synchronized, so concurrent calls cannot overwrite each other's update.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.SessionDiagnosticsDataType;

public class SessionDiagnosticsArrayType extends PlainVariable<SessionDiagnosticsDataType[]> {
	
	public SessionDiagnosticsArrayType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public SessionDiagnosticsArrayType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * Adds a new session to the array
	 */
	public synchronized void add(SessionDiagnosticsVariableType sessionDiagnostics) {
		SessionDiagnosticsDataType[] currentValue = getCurrentValue();
		Set<SessionDiagnosticsDataType> set = new HashSet<SessionDiagnosticsDataType>();
		// A missing array counts as empty, so the first add produces a one-element array.
		if (null != currentValue) {
			set.addAll(Arrays.asList(currentValue));
		}
		if (set.add(sessionDiagnostics.getCurrentValue())) {
			// The array is rebuilt from the set, so entry order is not kept between calls.
			setCurrentValue((SessionDiagnosticsDataType[]) set
					.toArray(new SessionDiagnosticsDataType[set.size()]));
			addComponent(sessionDiagnostics);
		}
	}

	/**
	 * Removes a session from the array
	 */
	public synchronized void remove(SessionDiagnosticsVariableType sessionDiagnostics) {
		SessionDiagnosticsDataType[] currentValue = getCurrentValue();
		Set<SessionDiagnosticsDataType> set = new HashSet<SessionDiagnosticsDataType>();
		if (null != currentValue) {
			set.addAll(Arrays.asList(currentValue));
		}
		// Only when an equal record was present are the array and the component updated; otherwise
		// the call does nothing.
		if (set.remove(sessionDiagnostics.getCurrentValue())) {
			setCurrentValue((SessionDiagnosticsDataType[]) set
					.toArray(new SessionDiagnosticsDataType[set.size()]));
			removeComponent(sessionDiagnostics);
		}
	}
	
	/**
	 * Should not be used unless you know what you're doing
	 * 
	 * @see #add(SessionDiagnosticsVariableType)
	 * @see #remove(SessionDiagnosticsVariableType)
	 */
	@Override
	public boolean setCurrentValue(SessionDiagnosticsDataType[] currentValue) {
		// Writing the array directly leaves the child components untouched, so the array and the
		// components can drift apart; add and remove keep them matched.
		return super.setCurrentValue(currentValue);
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.SessionDiagnosticsArrayType;
	}

	protected void init() {
		this.setDataTypeId(Identifiers.SessionDiagnosticsDataType);
		// A value rank of 1 marks a one-dimensional array; a dimension of zero, as OPC UA defines
		// it, leaves the array's length unspecified.
		setValueRank(1);
		setArrayDimensions(new UnsignedInteger[] { UnsignedInteger.ZERO });
	}
}
