/*
 * Models a discrete variable whose UInteger value indexes an array of localized state names. The
 * EnumStrings array feeds both the EnumStrings property registered in initFields and the reported
 * array dimensions. Replacing the array through setEnumStrings signals a semantics change.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;

import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.UnsignedInteger;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.utils.ObjectUtils;

public class MultiStateDiscreteType extends DiscreteItemType {

	private static final String ENUM_STRINGS_PROP = "EnumStrings";

	/**
	 * Starts empty rather than null, so a fresh node reports the dimensions {0}.
	 */
	LocalizedText[] enumStrings = new LocalizedText[0];

	public MultiStateDiscreteType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final QualifiedName browseName,
			final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
	}

	public MultiStateDiscreteType(final NodeManagerUaNode nodeManager,
			final NodeId nodeId, final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
	}

	@Override
	public UnsignedInteger[] getArrayDimensions() {
		// With three enum strings this returns {3}; only a null array falls back to the inherited
		// dimensions.
		if (enumStrings != null) {
			return new UnsignedInteger[] { UnsignedInteger
					.valueOf(enumStrings.length) };
		}
		return super.getArrayDimensions();
	}

	public LocalizedText[] getEnumStrings() {
		return enumStrings;
	}

	public void setEnumStrings(final LocalizedText[] enumStrings) {
		// An array is stored only if it differs by ObjectUtils.objectEquals, so setting the same
		// value again raises no semanticsChanged notification.
		if (!ObjectUtils.objectEquals(this.enumStrings, enumStrings)) {
			this.enumStrings = enumStrings;
			semanticsChanged();
		}
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.MultiStateDiscreteType;
	}

	@Override
	protected void initFields() throws StatusException {
		super.initFields();

		// The data type of the variable is a UInteger.
		setDataTypeId(Identifiers.UInteger);

		registerReflectiveInstanceProperty(ENUM_STRINGS_PROP,
				Identifiers.MultiStateDiscreteType_EnumStrings,
				Identifiers.LocalizedText);
	}
}
