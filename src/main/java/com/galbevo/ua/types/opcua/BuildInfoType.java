/*
 * Extends the data-variable type with six mandatory build-description members, five strings and a
 * DateTime build date. Unlike most types here, each member's node accessor returns
 * BaseDataVariableType rather than UaProperty, so the children are data variables, not properties.
 */
package com.galbevo.ua.types.opcua;

import com.galbevo.ua.StatusException;
import com.galbevo.ua.TypeDefinitionId;
import com.galbevo.ua.nodes.Mandatory;
import com.galbevo.ua.stack.builtintypes.DateTime;

/**
 * BuildInfoType (i=3051) VariableType
 */
@TypeDefinitionId("nsu=http://seltevex.org/UA/;i=3051")
public interface BuildInfoType extends BaseDataVariableType {
	String PRODUCT_URI = "ProductUri";
	String MANUFACTURER_NAME = "ManufacturerName";
	String PRODUCT_NAME = "ProductName";
	String SOFTWARE_VERSION = "SoftwareVersion";
	String BUILD_NUMBER = "BuildNumber";
	String BUILD_DATE = "BuildDate";

	/**
	 * Callers get a BaseDataVariableType node here, not a UaProperty as in the other types.
	 */
	@Mandatory
	BaseDataVariableType getProductUriNode();

	@Mandatory
	String getProductUri();

	@Mandatory
	void setProductUri(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getManufacturerNameNode();

	@Mandatory
	String getManufacturerName();

	@Mandatory
	void setManufacturerName(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getProductNameNode();

	@Mandatory
	String getProductName();

	@Mandatory
	void setProductName(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getSoftwareVersionNode();

	@Mandatory
	String getSoftwareVersion();

	@Mandatory
	void setSoftwareVersion(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getBuildNumberNode();

	/**
	 * The build number is a String, so it can hold any text, not only digits.
	 */
	@Mandatory
	String getBuildNumber();

	@Mandatory
	void setBuildNumber(String value) throws StatusException;

	@Mandatory
	BaseDataVariableType getBuildDateNode();

	@Mandatory
	DateTime getBuildDate();

	@Mandatory
	void setBuildDate(DateTime value) throws StatusException;
}
