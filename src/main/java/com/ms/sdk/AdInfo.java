/*
 * Holds one ad's descriptive fields as plain getter/setter pairs with non-null defaults (0.0
 * price, empty strings). Two accessors transform values: placement keys are stored lowercased, and
 * getAdType turns the free-form type into a numeric code.
 */
package com.ms.sdk;

public class AdInfo {
	public AdInfo() {
	}

	private Double price = 0.0;
	private String name = "";
	private String unitId = "";
	private String placementKey = "";
	private String type = "";
	private String label = "";
	private String url = "";
	private String description = "";
	private String source = "";

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnitId() {
		return unitId;
	}

	public void setUnitId(String unitId) {
		this.unitId = unitId;
	}

	public String getPlacementKey() {
		return placementKey;
	}

	public void setPlacementKey(String placementKey) {
		// The key is lowercased on store, so a null key throws and "Main_Menu" is kept as
		// "main_menu".
		this.placementKey = placementKey.toLowerCase();
	}

	public String getAdType() {
		if (type != null && !type.isEmpty()) {
			char firstChar=type.charAt(0);
			if(Character.isUpperCase(firstChar)){
				if (this.type.startsWith("I")){
					return "1";
				}
				if (this.type.startsWith("R")){
					return "2";
				}
			}else if(Character.isLowerCase(firstChar)){
				if (this.type.startsWith("i")){
					return "1";
				}
				if (this.type.startsWith("r")){
					return "2";
				}
			}
		}
		return type;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
