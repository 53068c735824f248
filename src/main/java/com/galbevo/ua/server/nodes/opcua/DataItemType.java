/*
 * Models a cached variable node carrying two extra properties, Definition and ValuePrecision, held
 * in plain fields behind getters and setters. Each constructor first builds the base variable and
 * then calls init, which registers both properties through initFields and turns a registration
 * StatusException into a RuntimeException, so construction fails rather than leaving a node
 * without them.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.CacheVariable;

import java.util.Locale;

import org.apache.log4j.Category;
import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.core.Identifiers;

public class DataItemType extends CacheVariable {
	private static final String DEFINITION_PROP = "Definition";

	private static final Category logger = Category.getInstance(DataItemType.class
			.getName());

	private static final String VALUE_PRECISION_PROP = "ValuePrecision";

	private String definition = "";

	/**
	 * Stored as a primitive, so the boxed setter argument is unboxed and a null value throws
	 * NullPointerException.
	 */
	private double valuePrecision = 0.0;

	public DataItemType(final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final QualifiedName browseName, final LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public DataItemType(final NodeManagerUaNode nodeManager, final NodeId nodeId,
			final String name, final Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * @return the definition
	 */
	public String getDefinition() {
		return this.definition;
	}

	/**
	 * @return the valuePrecision
	 */
	public Double getValuePrecision() {
		return this.valuePrecision;
	}

	/**
	 * @param def
	 *            the definition to set
	 */
	public void setDefinition(final String def) {
		this.definition = def;
	}

	/**
	 * @param vp
	 *            the valuePrecision to set
	 */
	public void setValuePrecision(final Double vp) {
		this.valuePrecision = vp;
	}

	/**
	 * Runs from the constructors after super returns; a subclass overriding initFields executes
	 * before that subclass's own field initializers have run.
	 */
	private void init() {
		try {
			initFields();
		} catch (final StatusException e) {
			throw new RuntimeException(e);
		}

	}

	/**
	 * @return {@link Identifiers#DataItemType} (may be overridden)
	 */
	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.DataItemType;
	}

	/**
	 * @throws StatusException
	 */
	protected void initFields() throws StatusException {
		// The property name strings match the getter and setter names of the fields above.
		registerReflectiveInstanceProperty(DEFINITION_PROP,
				Identifiers.DataItemType_Definition, Identifiers.String);
		registerReflectiveInstanceProperty(VALUE_PRECISION_PROP,
				Identifiers.DataItemType_ValuePrecision, Identifiers.Double);
	}
}
