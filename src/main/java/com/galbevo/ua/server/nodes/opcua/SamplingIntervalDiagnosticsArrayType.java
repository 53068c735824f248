/*
 * Declares a variable node whose value type is SamplingIntervalDiagnosticsDataType and adds
 * nothing to PlainVariable beyond fixing that type parameter. Both constructors pass their
 * arguments unchanged to the matching PlainVariable constructor: one takes a browse name and a
 * display name, the other a name and a locale.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.SamplingIntervalDiagnosticsDataType;

public class SamplingIntervalDiagnosticsArrayType extends PlainVariable<SamplingIntervalDiagnosticsDataType> {

	public SamplingIntervalDiagnosticsArrayType(NodeManagerUaNode nodeManager,
			NodeId nodeId, QualifiedName browseName, LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		
	}

	public SamplingIntervalDiagnosticsArrayType(NodeManagerUaNode nodeManager,
			NodeId nodeId, String name, Locale locale) {
		super(nodeManager, nodeId, name, locale);		
	}

}
