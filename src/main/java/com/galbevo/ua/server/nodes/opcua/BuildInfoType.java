/*
 * Publishes the server's build information as a variable node whose value is one BuildInfo
 * structure, with each field also exposed as its own child variable. The constructor sets the data
 * type and registers six component variables. Each setter stores its field and then rebuilds the
 * whole BuildInfo value, so the node's value always reflects the latest field values.
 */
package com.galbevo.ua.server.nodes.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.server.NodeManagerUaNode;
import com.galbevo.ua.server.nodes.PlainVariable;

import java.util.Locale;

import org.seltevex.ua.builtintypes.DateTime;
import org.seltevex.ua.core.BuildInfo;
import org.seltevex.ua.core.Identifiers;

/**
 * This class provides the build information for the server
 */
public class BuildInfoType extends PlainVariable<BuildInfo> {

	/**
	 * These strings start as null, and stay null in the published BuildInfo until their setters
	 * are called.
	 */
	private String productUri;
	private String manufacturerName;
	private String productName;
	private String softwareVersion;
	private String buildNumber;

	/**
	 * Starts at DateTime.MIN_VALUE rather than null, so the built value carries a date even if
	 * setBuildDate is never called.
	 */
	private DateTime buildDate = DateTime.MIN_VALUE;

	public BuildInfoType(NodeManagerUaNode nodeManager) {
		super(nodeManager, Identifiers.Server_ServerStatus_BuildInfo,
				"BuildInfo", Locale.ENGLISH);
		try {
			// Registration throws checked exceptions, which are rethrown as RuntimeException, so
			// any failed registration aborts construction of the node.
			init();
		} catch (SecurityException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (StatusException e) {
			throw new RuntimeException(e);
		}
	}

	public DateTime getBuildDate() {
		return buildDate;
	}

	/**
	 * @return the buildNumber
	 */
	public String getBuildNumber() {
		return buildNumber;
	}

	/**
	 * @return the manufacturerName
	 */
	public String getManufacturerName() {
		return manufacturerName;
	}

	/**
	 * @return the productName
	 */
	public String getProductName() {
		return productName;
	}

	/**
	 * @return the productUri
	 */
	public String getProductUri() {
		return productUri;
	}

	/**
	 * @return the softwareVersion
	 */
	public String getSoftwareVersion() {
		return softwareVersion;
	}

	public void setBuildDate(DateTime buildDate) {
		this.buildDate = buildDate;

		// Each setter rebuilds the value, so setting all six fields creates six BuildInfo objects
		// in turn, one per call.
		updateCurrentValue();
	}

	/**
	 * @param buildNumber
	 *            the buildNumber to set
	 */
	public void setBuildNumber(String buildNumber) {
		this.buildNumber = buildNumber;

		updateCurrentValue();
	}

	/**
	 * @param manufacturerName
	 *            the manufacturerName to set
	 */
	public void setManufacturerName(String manufacturerName) {
		this.manufacturerName = manufacturerName;

		updateCurrentValue();
	}

	/**
	 * @param productName
	 *            the productName to set
	 */
	public void setProductName(String productName) {
		this.productName = productName;

		updateCurrentValue();
	}

	/**
	 * @param productUri
	 *            the productUri to set
	 */
	public void setProductUri(String productUri) {
		this.productUri = productUri;

		updateCurrentValue();
	}

	/**
	 * @param softwareVersion
	 *            the softwareVersion to set
	 */
	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;

		updateCurrentValue();
	}

	/**
	 * Reads the fields through their public getters rather than directly, so a subclass that
	 * overrides a getter changes the published value as well.
	 */
	private BuildInfo getBuildInfoValue() {
		return new BuildInfo(getProductUri(), getManufacturerName(),
				getProductName(), getSoftwareVersion(), getBuildNumber(),
				getBuildDate());
	}

	/**
	 * Registers the build info fields as component variables.
	 */
	private void init() throws SecurityException, StatusException,
			NoSuchMethodException {
		// Declares BuildInfo as the node's data type before any of the child variables are added.
		setDataTypeId(Identifiers.BuildInfo);

		NodeManagerUaNode nm = getNodeManager();

		// Each registered variable is added to the node manager. The six calls differ only in
		// standard node id, browse name and data type: BuildDate is UtcTime, and the other five
		// are String.
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_BuildDate,
						"BuildDate", Identifiers.UtcTime));
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_BuildNumber,
						"BuildNumber", Identifiers.String));
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_ManufacturerName,
						"ManufacturerName", Identifiers.String));
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_ProductName,
						"ProductName", Identifiers.String));
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_ProductUri,
						"ProductUri", Identifiers.String));
		nm
				.addNode(registerReflectiveVariable(
						Identifiers.Server_ServerStatus_BuildInfo_SoftwareVersion,
						"SoftwareVersion", Identifiers.String));

	}

	private void updateCurrentValue() {
		// Passes the freshly built structure, with the build date as the second argument to
		// setCurrentValue.
		setCurrentValue(getBuildInfoValue(), getBuildDate());
	}

}
