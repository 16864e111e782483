/*
 * Holds one sales catalog entry for Gson, which reads and writes each field under the JSON key in
 * its SERIALIZED_NAME constant through @SerializedName. Values are set either with the fluent
 * methods, which assign and return the same instance so calls chain, or with the plain setters. No
 * value is validated, so any field may be null. equals, hashCode and toString all cover the same
 * eight fields, so a field added here must be added to all three to keep equal instances hashing
 * alike.
 */
package com.selvizo.clp.retrofit.dxpentity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * 销售目录
 */
public class SalesCatalogForQuery implements Serializable {
  /**
   * Version stamp for Java serialization: a serialized stream is only read back into this class
   * when its stamp matches this value.
   */
  private static final long serialVersionUID = 1L;

  /**
   * The constant is the JSON key, not the field name: renaming the field leaves the wire format
   * alone, while editing this string changes the key Gson reads and writes.
   */
  public static final String SERIALIZED_NAME_CATALOG_ID = "catalogId";
  @SerializedName(SERIALIZED_NAME_CATALOG_ID)
  private BigDecimal catalogId;

  public static final String SERIALIZED_NAME_CATALOG_CODE = "catalogCode";
  @SerializedName(SERIALIZED_NAME_CATALOG_CODE)
  private String catalogCode;

  public static final String SERIALIZED_NAME_CATALOG_NAME = "catalogName";
  @SerializedName(SERIALIZED_NAME_CATALOG_NAME)
  private String catalogName;

  public static final String SERIALIZED_NAME_REMARKS = "remarks";
  @SerializedName(SERIALIZED_NAME_REMARKS)
  private String remarks;

  public static final String SERIALIZED_NAME_THUMBNAIL = "thumbnail";
  @SerializedName(SERIALIZED_NAME_THUMBNAIL)
  private String thumbnail;

  /**
   * Like catalogId, this is a BigDecimal, and BigDecimal equality also compares scale, so a parent
   * id of 5 and one of 5.0 make two otherwise identical entries unequal.
   */
  public static final String SERIALIZED_NAME_PARENT_CATALOG_ID = "parentCatalogId";
  @SerializedName(SERIALIZED_NAME_PARENT_CATALOG_ID)
  private BigDecimal parentCatalogId;

  /**
   * Kept as the number Gson parsed, scale included: 1.50 prints as 1.50 in toString and is not
   * equal to 1.5 in equals, and nothing in this class orders entries by it.
   */
  public static final String SERIALIZED_NAME_SEQ = "seq";
  @SerializedName(SERIALIZED_NAME_SEQ)
  private BigDecimal seq;

  /**
   * Declared as Object, so Gson fills it by its default mappings: JSON objects become maps, arrays
   * become lists and numbers become Double. Callers must check the runtime type before casting.
   */
  public static final String SERIALIZED_NAME_EXTENSIONS = "extensions";
  @SerializedName(SERIALIZED_NAME_EXTENSIONS)
  private Object extensions;

  /**
   * Fluent setter: assigns and returns this, so new
   * SalesCatalogForQuery().catalogId(id).catalogName(name) builds an instance in one expression.
   */
  public SalesCatalogForQuery catalogId(BigDecimal catalogId) {
    this.catalogId = catalogId;
    return this;
  }

   /**
   * 目录定义标识
   * @return catalogId
  **/
  public BigDecimal getCatalogId() {
    return catalogId;
  }

  public void setCatalogId(BigDecimal catalogId) {
    this.catalogId = catalogId;
  }

  public SalesCatalogForQuery catalogCode(String catalogCode) {
    this.catalogCode = catalogCode;
    return this;
  }

   /**
   * 目录编码
   * @return catalogCode
  **/
  public String getCatalogCode() {
    return catalogCode;
  }

  public void setCatalogCode(String catalogCode) {
    this.catalogCode = catalogCode;
  }

  public SalesCatalogForQuery catalogName(String catalogName) {
    this.catalogName = catalogName;
    return this;
  }

   /**
   * 目录名称
   * @return catalogName
  **/
  public String getCatalogName() {
    return catalogName;
  }

  public void setCatalogName(String catalogName) {
    this.catalogName = catalogName;
  }

  public SalesCatalogForQuery remarks(String remarks) {
    this.remarks = remarks;
    return this;
  }

   /**
   * 业务说明和描述
   * @return remarks
  **/
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public SalesCatalogForQuery thumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
    return this;
  }

   /**
   * 图标路径
   * @return thumbnail
  **/
  public String getThumbnail() {
    return thumbnail;
  }

  public void setThumbnail(String thumbnail) {
    this.thumbnail = thumbnail;
  }

  public SalesCatalogForQuery parentCatalogId(BigDecimal parentCatalogId) {
    this.parentCatalogId = parentCatalogId;
    return this;
  }

   /**
   * 父目录标识
   * @return parentCatalogId
  **/
  public BigDecimal getParentCatalogId() {
    return parentCatalogId;
  }

  public void setParentCatalogId(BigDecimal parentCatalogId) {
    this.parentCatalogId = parentCatalogId;
  }

  public SalesCatalogForQuery seq(BigDecimal seq) {
    this.seq = seq;
    return this;
  }

   /**
   * 同级目录展示顺序
   * @return seq
  **/
  public BigDecimal getSeq() {
    return seq;
  }

  public void setSeq(BigDecimal seq) {
    this.seq = seq;
  }

  public SalesCatalogForQuery extensions(Object extensions) {
    this.extensions = extensions;
    return this;
  }

   /**
   * 扩展属性
   * @return extensions
  **/
  public Object getExtensions() {
    return extensions;
  }

  public void setExtensions(Object extensions) {
    this.extensions = extensions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass() rather than instanceof, so a subclass instance never equals an instance of
    // this class even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SalesCatalogForQuery salesCatalogForQuery = (SalesCatalogForQuery) o;
    // Objects.equals counts two nulls as equal, so two freshly created, empty instances are equal.
    // extensions is compared with its own equals, which for Gson's maps and lists compares
    // contents.
    return Objects.equals(this.catalogId, salesCatalogForQuery.catalogId) &&
        Objects.equals(this.catalogCode, salesCatalogForQuery.catalogCode) &&
        Objects.equals(this.catalogName, salesCatalogForQuery.catalogName) &&
        Objects.equals(this.remarks, salesCatalogForQuery.remarks) &&
        Objects.equals(this.thumbnail, salesCatalogForQuery.thumbnail) &&
        Objects.equals(this.parentCatalogId, salesCatalogForQuery.parentCatalogId) &&
        Objects.equals(this.seq, salesCatalogForQuery.seq) &&
        Objects.equals(this.extensions, salesCatalogForQuery.extensions);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, with a null field contributing 0, so
    // equal instances always produce the same hash code.
    return Objects.hash(catalogId, catalogCode, catalogName, remarks, thumbnail, parentCatalogId, seq, extensions);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with a header line, one indented "name: value" line per field and a
    // closing brace; a null field prints as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class SalesCatalogForQuery {\n");
    sb.append("    catalogId: ").append(toIndentedString(catalogId)).append("\n");
    sb.append("    catalogCode: ").append(toIndentedString(catalogCode)).append("\n");
    sb.append("    catalogName: ").append(toIndentedString(catalogName)).append("\n");
    sb.append("    remarks: ").append(toIndentedString(remarks)).append("\n");
    sb.append("    thumbnail: ").append(toIndentedString(thumbnail)).append("\n");
    sb.append("    parentCatalogId: ").append(toIndentedString(parentCatalogId)).append("\n");
    sb.append("    seq: ").append(toIndentedString(seq)).append("\n");
    sb.append("    extensions: ").append(toIndentedString(extensions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line break in the value gains four spaces, so a nested value with several lines stays
    // under its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
