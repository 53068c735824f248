/*
 * Builds the capabilities object of the server's address space and keeps its values. Each
 * constructor runs initFields, which first calls deleteIfNodeExists for each standard capability
 * id and then adds an operation-limits component plus plain properties with default values: a
 * profile list, a one-entry locale list, a zero sample rate, and continuation point limits, two of
 * them read from the session manager. Getters and setters read and write the current values of
 * those properties. The aggregate-function and modelling-rule children are found by browse name on
 * first use and then cached. addDefaultModellingRules and the addLocale methods extend the object
 * after it has been built.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.nodes.UaNode;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainProperty;
import com.galbevo.ua.server.nodes.UaObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import org.seltevex.ua.builtintypes.LocalizedText;
import org.seltevex.ua.builtintypes.NodeId;
import org.seltevex.ua.builtintypes.QualifiedName;
import org.seltevex.ua.builtintypes.StatusCode;
import org.seltevex.ua.builtintypes.UnsignedShort;
import org.seltevex.ua.core.Identifiers;
import org.seltevex.ua.core.NodeClass;
import org.seltevex.ua.core.SoftwareCertificate;

public class ServerCapabilitiesType extends UaObjectNode {
	/**
	 * Cached child found by browse name in getAggregateFunctions; it stays null until that getter
	 * finds it.
	 */
	private UaNode aggregateFunctions;
	private PlainProperty<String[]> localeIdArray;
	private PlainProperty<UnsignedShort> maxBrowseContinuationPoints;
	private PlainProperty<UnsignedShort> maxHistoryContinuationPoints;
	private PlainProperty<UnsignedShort> maxQueryContinuationPoints;
	private PlainProperty<Double> minSupportedSampleRate;
	/**
	 * Cached child used by addDefaultModellingRules as the parent of the rule objects; it is
	 * filled on the first successful lookup.
	 */
	private UaNode modellingRules;
	/**
	 * Created once in initFields and never replaced, so getOperationLimits returns the instance
	 * built at construction.
	 */
	private OperationLimitsType operationLimits;
	private PlainProperty<String[]> serverProfileArray;
	private PlainProperty<SoftwareCertificate[]> softwareCertificates;

	/**
	 * init runs right after the superclass constructor, so every property field is non-null once
	 * construction ends; a StatusException during setup surfaces as a RuntimeException.
	 */
	public ServerCapabilitiesType(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			QualifiedName browseName,
			LocalizedText displayName) {
		super(nodeManager, nodeId, browseName, displayName);
		init();
	}

	public ServerCapabilitiesType(NodeManagerUaNode nodeManager,
			NodeId nodeId,
			String name,
			Locale locale) {
		super(nodeManager, nodeId, name, locale);
		init();
	}

	/**
	 * Links the Mandatory, Optional and ExposesItsArray rules under the ModellingRules child, in
	 * that order. An existing node under the standard id is reused; otherwise an Object of
	 * ModellingRuleType is created with that id and browse name. getModellingRules must find a
	 * child named ModellingRules, because its result is used without a null check.
	 */
	public void addDefaultModellingRules() throws StatusException {
		UaNode node = nodeManager.getNode(Identifiers.ModellingRule_Mandatory);
		if (node == null) {
			final UaNode mandatory = nodeManager.getNodeFactory().createNode(
					NodeClass.Object,
					Identifiers.ModellingRule_Mandatory,
					"Mandatory",
					LocalizedText.NO_LOCALE,
					Identifiers.ModellingRuleType);
			getModellingRules().addComponent(mandatory);
		}
		else {
			getModellingRules().addComponent(node);
		}
		// The same lookup-or-create step, repeated for the second and third rule with `node`
		// reused.
		node = nodeManager.getNode(Identifiers.ModellingRule_Optional);
		if (node == null) {
			final UaNode optional = nodeManager.getNodeFactory().createNode(
					NodeClass.Object,
					Identifiers.ModellingRule_Optional,
					"Optional",
					LocalizedText.NO_LOCALE,
					Identifiers.ModellingRuleType);
			getModellingRules().addComponent(optional);
		}
		else {
			getModellingRules().addComponent(node);
		}
		node = nodeManager.getNode(Identifiers.ModellingRule_ExposesItsArray);
		if (node == null) {
			final UaNode exposesItsArray = nodeManager.getNodeFactory().createNode(
					NodeClass.Object,
					Identifiers.ModellingRule_ExposesItsArray,
					"ExposesItsArray",
					LocalizedText.NO_LOCALE,
					Identifiers.ModellingRuleType);
			getModellingRules().addComponent(exposesItsArray);
		}
		else {
			getModellingRules().addComponent(node);
		}

	}

	/**
	 * Copies the current array, appends one id and writes the whole array back. Duplicates are not
	 * filtered, so adding Locale("de","DE") twice gives two "de-DE" entries. The current array
	 * must be non-null; initFields sets it to a one-element array.
	 */
	public void addLocale(Locale locale) {
		final ArrayList<String> localeIds = new ArrayList<>();
		localeIds.addAll(Arrays.asList(this.getLocaleIdArray()));
		localeIds.add(toLocaleId(locale));
		this.setLocaleIdArray(localeIds.toArray(new String[]{}));
	}

	/**
	 * Appends every locale in iteration order and writes the array once at the end; an empty
	 * collection writes back the unchanged contents.
	 */
	public void addLocales(Collection<Locale> locales) {
		final ArrayList<String> localeIds = new ArrayList<>();
		localeIds.addAll(Arrays.asList(this.getLocaleIdArray()));
		for (final Locale locale : locales) {
			localeIds.add(toLocaleId(locale));
		}
		this.setLocaleIdArray(localeIds.toArray(new String[]{}));
	}

	public UaNode getAggregateFunctions() {
		// If no child with this browse name exists, the field stays null and the lookup is
		// repeated on the next call.
		if (this.aggregateFunctions == null) {
			this.aggregateFunctions = this.getComponent(new QualifiedName("AggregateFunctions"));
		}
		return this.aggregateFunctions;
	}

	public String[] getLocaleIdArray() {
		return this.localeIdArray.getCurrentValue();
	}

	public UnsignedShort getMaxBrowseContinuationPoints() {
		return this.maxBrowseContinuationPoints.getCurrentValue();
	}

	public UnsignedShort getMaxHistoryContinuationPoints() {
		return this.maxHistoryContinuationPoints.getCurrentValue();
	}

	public UnsignedShort getMaxQueryContinuationPoints() {
		return this.maxQueryContinuationPoints.getCurrentValue();
	}

	public Double getMinSupportedSampleRate() {
		return this.minSupportedSampleRate.getCurrentValue();
	}

	public UaNode getModellingRules() {
		if (this.modellingRules == null) {
			this.modellingRules = this.getComponent(new QualifiedName("ModellingRules"));
		}
		return this.modellingRules;
	}

	public OperationLimitsType getOperationLimits() {
		return this.operationLimits;
	}

	public String[] getServerProfileArray() {
		return this.serverProfileArray.getCurrentValue();
	}

	public SoftwareCertificate[] getSoftwareCertificates() {
		return this.softwareCertificates.getCurrentValue();
	}

	/**
	 * Replaces the whole array; addLocale and addLocales rely on this value being non-null.
	 */
	public void setLocaleIdArray(String[] localeIdArray) {
		this.localeIdArray.setCurrentValue(localeIdArray);
	}

	public void setMaxBrowseContinuationPoints(UnsignedShort maxBrowseContinuationPoints) {
		this.maxBrowseContinuationPoints.setCurrentValue(maxBrowseContinuationPoints);
	}

	/**
	 * @param maxHistoryContinuationPoints the maxHistoryContinuationPoints to set
	 */
	public void setMaxHistoryContinuationPoints(UnsignedShort maxHistoryContinuationPoints) {
		this.maxHistoryContinuationPoints.setCurrentValue(maxHistoryContinuationPoints);
	}

	/**
	 * @param maxQueryContinuationPoints the maxQueryContinuationPoints to set
	 */
	public void setMaxQueryContinuationPoints(UnsignedShort maxQueryContinuationPoints) {
		this.maxQueryContinuationPoints.setCurrentValue(maxQueryContinuationPoints);
	}

	public void setMinSupportedSampleRate(Double minSupportedSampleRate) {
		this.minSupportedSampleRate.setCurrentValue(minSupportedSampleRate);
	}

	/**
	 * Set the supported server profiles. A client connecting to the server can read this field to see what profiles the server supports.
	 * @param serverProfileArray the serverProfileArray to set
	 */
	public void setServerProfileArray(String[] serverProfileArray) {
		this.serverProfileArray.setCurrentValue(serverProfileArray);
	}

	/**
	 * @param softwareCertificates the softwareCertificates to set
	 */
	public void setSoftwareCertificates(SoftwareCertificate[] softwareCertificates) {
		this.softwareCertificates.setCurrentValue(softwareCertificates);
	}

	/**
	 * Returns a new array on each call, so the array stored at init is not shared with any later
	 * caller.
	 */
	private String[] getDefaultSupportedProfiles() {
		final String[] serverProfileArray = new String[] {
				"SecurityPolicy - Basic128Rsa15",
				"SecurityPolicy - Basic256",
				"SecurityPolicy - None",
				"Base Server Behaviour Facet",
				"Basic DataChange Subscription Server Facet",
				"ComplexType Server Facet",
				"Core Server Facet",
				"DataAccess Server Facet",
				"Embedded UA Server",
				"Enhanced DataChange Subscription Server Facet",
				"Event Subscription Server Facet",
				"Low End Embedded Device Server",
				"Method Server Facet",
				"Node Management Server Facet",
				"Standard UA Server",
				"UA-TCP UA-SC UA Binary" };
		return serverProfileArray;
	}

	/**
	 * initFields declares StatusException, but the constructors cannot throw it, so it is wrapped
	 * unchecked here.
	 */
	private void init() {
		try {
			initFields();
		}
		catch (final StatusException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The language code, plus "-" and the country when the country is non-empty. For example,
	 * Locale("en","US") gives "en-US" and Locale("fr") gives "fr".
	 */
	private String toLocaleId(Locale locale) {
		String localeStr = locale.getLanguage();
		if (0 != locale.getCountry().length()) {
			localeStr += "-" + locale.getCountry();
		}
		return localeStr;
	}

	@Override
	protected NodeId getDefaultTypeDefinition() {
		return Identifiers.ServerCapabilitiesType;
	}

	/**
	 * Each property follows the same order: deleteIfNodeExists on its standard id, then
	 * addPlainProperty under that id, then its data type, rank and initial value. Reading two
	 * limits from nodeManager.getServer().getSessionManager() means the server and its session
	 * manager must already exist when this node is constructed.
	 */
	protected void initFields() throws StatusException {
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_OperationLimits);
		this.operationLimits = new OperationLimitsType(this.getNodeManager(),
				Identifiers.Server_ServerCapabilities_OperationLimits,
				"OperationLimits",
				LocalizedText.NO_LOCALE);
		this.addComponent(this.operationLimits);
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_ServerProfileArray);
		this.serverProfileArray = this.addPlainProperty(Identifiers.Server_ServerCapabilities_ServerProfileArray,
				"ServerProfileArray");
		this.serverProfileArray.setDataTypeId(Identifiers.String);
		this.serverProfileArray.setCurrentValue(this.getDefaultSupportedProfiles());
		// A value rank of 1 marks the property as a one-dimensional array, which matches the
		// String[] value stored in it.
		this.serverProfileArray.setValueRank(1);
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_LocaleIdArray);
		this.localeIdArray = this.addPlainProperty(Identifiers.Server_ServerCapabilities_LocaleIdArray, "LocaleIdArray");
		this.localeIdArray.setDataTypeId(Identifiers.String);
		this.localeIdArray.setValueRank(1);
		// The locale list starts with a single entry; addLocale and addLocales append after it and
		// do not replace it.
		this.localeIdArray.setCurrentValue(new String[] { LocalizedText.NO_LOCALE.getLanguage() });
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_MinSupportedSampleRate);
		this.minSupportedSampleRate = this.addPlainProperty(
				Identifiers.Server_ServerCapabilities_MinSupportedSampleRate,
				"MinSupportedSampleRate");
		this.minSupportedSampleRate.setDataTypeId(Identifiers.Double);
		this.minSupportedSampleRate.setCurrentValue(0.0);
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_MaxBrowseContinuationPoints);
		this.maxBrowseContinuationPoints =
				this.addPlainProperty(
						Identifiers.Server_ServerCapabilities_MaxBrowseContinuationPoints,
						"MaxBrowseContinuationPoints");
		this.maxBrowseContinuationPoints.setDataTypeId(Identifiers.UInt16);
		this.maxBrowseContinuationPoints.setCurrentValue(UnsignedShort.valueOf(this.nodeManager.getServer()
				.getSessionManager().getMaxBrowseContinuationPoints()));
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_MaxQueryContinuationPoints);
		this.maxQueryContinuationPoints =
				this.addPlainProperty(
						Identifiers.Server_ServerCapabilities_MaxQueryContinuationPoints,
						"MaxQueryContinuationPoints");
		this.maxQueryContinuationPoints.setDataTypeId(Identifiers.UInt16);
		// Unlike the browse and history limits, the query limit is a fixed 0 and is not taken from
		// the session manager.
		this.maxQueryContinuationPoints.setCurrentValue(UnsignedShort.valueOf(0));
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_MaxHistoryContinuationPoints);
		this.maxHistoryContinuationPoints =
				this.addPlainProperty(
						Identifiers.Server_ServerCapabilities_MaxHistoryContinuationPoints,
						"MaxHistoryContinuationPoints");
		this.maxHistoryContinuationPoints.setDataTypeId(Identifiers.UInt16);
		this.maxHistoryContinuationPoints.setCurrentValue(UnsignedShort.valueOf(this.nodeManager.getServer()
				.getSessionManager().getMaxHistoryContinuationPoints()));
		this.deleteIfNodeExists(Identifiers.Server_ServerCapabilities_SoftwareCertificates);
		this.softwareCertificates =
				this.addPlainProperty(
						Identifiers.Server_ServerCapabilities_SoftwareCertificates,
						"SoftwareCertificates");
		this.softwareCertificates.setDataTypeId(Identifiers.SoftwareCertificate);
		// No current value is assigned to the certificate array here; only its rank and a GOOD
		// status are set.
		this.softwareCertificates.setValueRank(1);
		this.softwareCertificates.setStatus(StatusCode.GOOD);
	}

}
