/*
 * Holds one lake record as a mutable bean of string codes and names, a Float surface area, Double
 * depths and bounding-box corners, and two Date stamps, each read and written through its own
 * getter and setter. Every field except ts and lkImg carries the IsNeeded annotation. equals,
 * hashCode and toString all read the twenty-two fields through the getters in declaration order,
 * so the three agree only while a newly added field is added to each of them. Equality is by value
 * over every field, and canEqual lets a subclass refuse to match a plain LakeModel.
 */
package com.syravan.base.basic.model;

import com.syravan.base.imp.IsNeeded;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs. Every field is a wrapper or reference type, so null is a valid value for each, and
 * the methods below treat two nulls as equal.
 */
public class LakeModel {
	/**
	 * 湖泊编码 
	 */
	@IsNeeded
	private String lkCd;
	/**
	 * 湖泊名称
	 */
	@IsNeeded
	private String lkNm;
	/**
	 * 所属行政区
	 */
	@IsNeeded
	private String lkAdcd;
	/**
	 * 所属流域
	 */
	@IsNeeded
	private String lkDt;
	/**
	 * 所属上级湖泊编码
	 */
	@IsNeeded
	private String plkCd;
	/**
	 * 所属上级湖泊名称
	 */
	@IsNeeded
	private String plkNm;
	/**
	 * 湖面面积
	 */
	@IsNeeded
	private Float watA;
	/**
	 * 水面权属
	 */
	@IsNeeded
	private String sfwProp;
	/**
	 * 湖泊等级
	 */
	@IsNeeded
	private String lkLevel;
	/**
	 * 平均水深
	 */
	@IsNeeded
	private Double avgDep;
	/**
	 * 最大水深
	 */
	@IsNeeded
	private Double maxDep;
	/**
	 * 水功能一级区
	 */
	@IsNeeded
	private String wrrcd;
	/**
	 * 水环境控制单元
	 */
	@IsNeeded
	private String sshunm;
	/**
	 * 湖泊范围框（西南角-经度）
	 */
	@IsNeeded
	private Double lowLeftLgtd;
	/**
	 * 湖泊范围框（西南角-纬度）
	 */
	@IsNeeded
	private Double lowLeftLttd;
	/**
	 * 湖泊范围框（东北角-经度）
	 */
	@IsNeeded
	private Double upRightLgtd;
	/**
	 * 湖泊范围框（东北角-纬度）
	 */
	@IsNeeded
	private Double upRightLttd;
	/**
	 * 备注
	 */
	@IsNeeded
	private String nt;
	/**
	 * 数据更新时间
	 */
	@IsNeeded
	private Date lkEffDate;
	/**
	 * 数据源标记
	 */
	@IsNeeded
	private String lkVermark;
	/**
	 * 数据接收时间
	 */
	private Date ts;
	/**
	 * 图片附件路径
	 */
	private String lkImg;
	public String getLkCd() {
		return lkCd;
	}
	public String getLkNm() {
		return lkNm;
	}
	public String getLkAdcd() {
		return lkAdcd;
	}
	public String getLkDt() {
		return lkDt;
	}
	public String getPlkCd() {
		return plkCd;
	}
	public String getPlkNm() {
		return plkNm;
	}
	/**
	 * Surface area is a Float while the depths and coordinates are Double, so this one field is
	 * compared with Float.equals and hashed with Float.hashCode.
	 */
	public Float getWatA() {
		return watA;
	}
	public String getSfwProp() {
		return sfwProp;
	}
	public String getLkLevel() {
		return lkLevel;
	}
	public Double getAvgDep() {
		return avgDep;
	}
	public Double getMaxDep() {
		return maxDep;
	}
	public String getWrrcd() {
		return wrrcd;
	}
	public String getSshunm() {
		return sshunm;
	}
	public Double getLowLeftLgtd() {
		return lowLeftLgtd;
	}
	public Double getLowLeftLttd() {
		return lowLeftLttd;
	}
	public Double getUpRightLgtd() {
		return upRightLgtd;
	}
	public Double getUpRightLttd() {
		return upRightLttd;
	}
	public String getNt() {
		return nt;
	}
	/**
	 * Returns the stored Date object itself, so a caller that changes it also changes this model,
	 * including the value hashCode returns.
	 */
	public Date getLkEffDate() {
		return lkEffDate;
	}
	public String getLkVermark() {
		return lkVermark;
	}
	/**
	 * ts and lkImg are the only fields without IsNeeded, yet both still take part in equals,
	 * hashCode and toString.
	 */
	public Date getTs() {
		return ts;
	}
	public String getLkImg() {
		return lkImg;
	}
	public void setLkCd(String lkCd) {
		this.lkCd = lkCd;
	}
	public void setLkNm(String lkNm) {
		this.lkNm = lkNm;
	}
	public void setLkAdcd(String lkAdcd) {
		this.lkAdcd = lkAdcd;
	}
	public void setLkDt(String lkDt) {
		this.lkDt = lkDt;
	}
	public void setPlkCd(String plkCd) {
		this.plkCd = plkCd;
	}
	public void setPlkNm(String plkNm) {
		this.plkNm = plkNm;
	}
	public void setWatA(Float watA) {
		this.watA = watA;
	}
	public void setSfwProp(String sfwProp) {
		this.sfwProp = sfwProp;
	}
	public void setLkLevel(String lkLevel) {
		this.lkLevel = lkLevel;
	}
	public void setAvgDep(Double avgDep) {
		this.avgDep = avgDep;
	}
	public void setMaxDep(Double maxDep) {
		this.maxDep = maxDep;
	}
	public void setWrrcd(String wrrcd) {
		this.wrrcd = wrrcd;
	}
	public void setSshunm(String sshunm) {
		this.sshunm = sshunm;
	}
	public void setLowLeftLgtd(Double lowLeftLgtd) {
		this.lowLeftLgtd = lowLeftLgtd;
	}
	public void setLowLeftLttd(Double lowLeftLttd) {
		this.lowLeftLttd = lowLeftLttd;
	}
	public void setUpRightLgtd(Double upRightLgtd) {
		this.upRightLgtd = upRightLgtd;
	}
	public void setUpRightLttd(Double upRightLttd) {
		this.upRightLttd = upRightLttd;
	}
	public void setNt(String nt) {
		this.nt = nt;
	}
	/**
	 * Keeps the caller's Date reference, so later changes the caller makes to that object show up
	 * in this model.
	 */
	public void setLkEffDate(Date lkEffDate) {
		this.lkEffDate = lkEffDate;
	}
	public void setLkVermark(String lkVermark) {
		this.lkVermark = lkVermark;
	}
	public void setTs(Date ts) {
		this.ts = ts;
	}
	public void setLkImg(String lkImg) {
		this.lkImg = lkImg;
	}
	/**
	 * Returns true at once for the same instance. Otherwise the argument must be a LakeModel whose
	 * canEqual accepts this object, and then each field is compared in declaration order,
	 * returning false at the first mismatch.
	 */
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof LakeModel)) return false;
		LakeModel other = (LakeModel) o;
		// Asking the other object rather than this one lets a subclass that overrides canEqual
		// reject a plain LakeModel, so a.equals(b) and b.equals(a) give the same answer.
		if (!other.canEqual(this)) return false;
		Object this$lkCd = getLkCd();
		Object other$lkCd = other.getLkCd();
		// Every field uses this null-aware test: two nulls match, a null against a value fails,
		// and otherwise the value's own equals decides.
		if (this$lkCd == null ? other$lkCd != null : !this$lkCd.equals(other$lkCd)) return false;
		Object this$lkNm = getLkNm();
		Object other$lkNm = other.getLkNm();
		if (this$lkNm == null ? other$lkNm != null : !this$lkNm.equals(other$lkNm)) return false;
		Object this$lkAdcd = getLkAdcd();
		Object other$lkAdcd = other.getLkAdcd();
		if (this$lkAdcd == null ? other$lkAdcd != null : !this$lkAdcd.equals(other$lkAdcd)) return false;
		Object this$lkDt = getLkDt();
		Object other$lkDt = other.getLkDt();
		if (this$lkDt == null ? other$lkDt != null : !this$lkDt.equals(other$lkDt)) return false;
		Object this$plkCd = getPlkCd();
		Object other$plkCd = other.getPlkCd();
		if (this$plkCd == null ? other$plkCd != null : !this$plkCd.equals(other$plkCd)) return false;
		Object this$plkNm = getPlkNm();
		Object other$plkNm = other.getPlkNm();
		if (this$plkNm == null ? other$plkNm != null : !this$plkNm.equals(other$plkNm)) return false;
		Object this$watA = getWatA();
		Object other$watA = other.getWatA();
		// Float.equals compares bit patterns, so NaN matches NaN while 0.0f and -0.0f do not
		// match.
		if (this$watA == null ? other$watA != null : !this$watA.equals(other$watA)) return false;
		Object this$sfwProp = getSfwProp();
		Object other$sfwProp = other.getSfwProp();
		if (this$sfwProp == null ? other$sfwProp != null : !this$sfwProp.equals(other$sfwProp)) return false;
		Object this$lkLevel = getLkLevel();
		Object other$lkLevel = other.getLkLevel();
		if (this$lkLevel == null ? other$lkLevel != null : !this$lkLevel.equals(other$lkLevel)) return false;
		Object this$avgDep = getAvgDep();
		Object other$avgDep = other.getAvgDep();
		// Double.equals follows the same bit-pattern rule, so the depth and coordinate fields
		// treat NaN and signed zero the same way watA does.
		if (this$avgDep == null ? other$avgDep != null : !this$avgDep.equals(other$avgDep)) return false;
		Object this$maxDep = getMaxDep();
		Object other$maxDep = other.getMaxDep();
		if (this$maxDep == null ? other$maxDep != null : !this$maxDep.equals(other$maxDep)) return false;
		Object this$wrrcd = getWrrcd();
		Object other$wrrcd = other.getWrrcd();
		if (this$wrrcd == null ? other$wrrcd != null : !this$wrrcd.equals(other$wrrcd)) return false;
		Object this$sshunm = getSshunm();
		Object other$sshunm = other.getSshunm();
		if (this$sshunm == null ? other$sshunm != null : !this$sshunm.equals(other$sshunm)) return false;
		Object this$lowLeftLgtd = getLowLeftLgtd();
		Object other$lowLeftLgtd = other.getLowLeftLgtd();
		if (this$lowLeftLgtd == null ? other$lowLeftLgtd != null : !this$lowLeftLgtd
				.equals(other$lowLeftLgtd)) return false;
		Object this$lowLeftLttd = getLowLeftLttd();
		Object other$lowLeftLttd = other.getLowLeftLttd();
		if (this$lowLeftLttd == null ? other$lowLeftLttd != null : !this$lowLeftLttd
				.equals(other$lowLeftLttd)) return false;
		Object this$upRightLgtd = getUpRightLgtd();
		Object other$upRightLgtd = other.getUpRightLgtd();
		if (this$upRightLgtd == null ? other$upRightLgtd != null : !this$upRightLgtd
				.equals(other$upRightLgtd)) return false;
		Object this$upRightLttd = getUpRightLttd();
		Object other$upRightLttd = other.getUpRightLttd();
		if (this$upRightLttd == null ? other$upRightLttd != null : !this$upRightLttd
				.equals(other$upRightLttd)) return false;
		Object this$nt = getNt();
		Object other$nt = other.getNt();
		if (this$nt == null ? other$nt != null : !this$nt.equals(other$nt)) return false;
		Object this$lkEffDate = getLkEffDate();
		Object other$lkEffDate = other.getLkEffDate();
		// Date.equals compares millisecond instants, so two distinct Date objects for the same
		// moment count as equal.
		if (this$lkEffDate == null ? other$lkEffDate != null : !this$lkEffDate.equals(other$lkEffDate))
			return false;
		Object this$lkVermark = getLkVermark();
		Object other$lkVermark = other.getLkVermark();
		if (this$lkVermark == null ? other$lkVermark != null : !this$lkVermark.equals(other$lkVermark))
			return false;
		Object this$ts = getTs();
		Object other$ts = other.getTs();
		if (this$ts == null ? other$ts != null : !this$ts.equals(other$ts)) return false;
		Object this$lkImg = getLkImg();
		Object other$lkImg = other.getLkImg();
		// The last field's test is negated and returned directly, so the method reaches true only
		// if every earlier check passed.
		return !(this$lkImg == null ? other$lkImg != null : !this$lkImg.equals(other$lkImg));
	}

	/**
	 * Any LakeModel qualifies here, subclass instances included. A subclass that adds state has to
	 * override this for the check in equals to keep comparisons symmetric.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof LakeModel;
	}

	/**
	 * Folds every field into result as result = result * 59 + h, where h is the field's hashCode,
	 * or 43 when the field is null, and overflow simply wraps. With lkCd and lkNm both null, the
	 * first two steps give 1*59+43 = 102 and then 102*59+43 = 6061. It reads the same fields as
	 * equals, so equal models always hash alike.
	 */
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $lkCd = getLkCd();
		result = result * PRIME + ($lkCd == null ? 43 : $lkCd.hashCode());
		Object $lkNm = getLkNm();
		result = result * PRIME + ($lkNm == null ? 43 : $lkNm.hashCode());
		Object $lkAdcd = getLkAdcd();
		result = result * PRIME + ($lkAdcd == null ? 43 : $lkAdcd.hashCode());
		Object $lkDt = getLkDt();
		result = result * PRIME + ($lkDt == null ? 43 : $lkDt.hashCode());
		Object $plkCd = getPlkCd();
		result = result * PRIME + ($plkCd == null ? 43 : $plkCd.hashCode());
		Object $plkNm = getPlkNm();
		result = result * PRIME + ($plkNm == null ? 43 : $plkNm.hashCode());
		Object $watA = getWatA();
		// Float.hashCode is derived from the same bit pattern that Float.equals compares, which
		// keeps this consistent with the watA check in equals.
		result = result * PRIME + ($watA == null ? 43 : $watA.hashCode());
		Object $sfwProp = getSfwProp();
		result = result * PRIME + ($sfwProp == null ? 43 : $sfwProp.hashCode());
		Object $lkLevel = getLkLevel();
		result = result * PRIME + ($lkLevel == null ? 43 : $lkLevel.hashCode());
		Object $avgDep = getAvgDep();
		result = result * PRIME + ($avgDep == null ? 43 : $avgDep.hashCode());
		Object $maxDep = getMaxDep();
		result = result * PRIME + ($maxDep == null ? 43 : $maxDep.hashCode());
		Object $wrrcd = getWrrcd();
		result = result * PRIME + ($wrrcd == null ? 43 : $wrrcd.hashCode());
		Object $sshunm = getSshunm();
		result = result * PRIME + ($sshunm == null ? 43 : $sshunm.hashCode());
		Object $lowLeftLgtd = getLowLeftLgtd();
		result = result * PRIME + ($lowLeftLgtd == null ? 43 : $lowLeftLgtd.hashCode());
		Object $lowLeftLttd = getLowLeftLttd();
		result = result * PRIME + ($lowLeftLttd == null ? 43 : $lowLeftLttd.hashCode());
		Object $upRightLgtd = getUpRightLgtd();
		result = result * PRIME + ($upRightLgtd == null ? 43 : $upRightLgtd.hashCode());
		Object $upRightLttd = getUpRightLttd();
		result = result * PRIME + ($upRightLttd == null ? 43 : $upRightLttd.hashCode());
		Object $nt = getNt();
		result = result * PRIME + ($nt == null ? 43 : $nt.hashCode());
		Object $lkEffDate = getLkEffDate();
		result = result * PRIME + ($lkEffDate == null ? 43 : $lkEffDate.hashCode());
		Object $lkVermark = getLkVermark();
		result = result * PRIME + ($lkVermark == null ? 43 : $lkVermark.hashCode());
		Object $ts = getTs();
		result = result * PRIME + ($ts == null ? 43 : $ts.hashCode());
		Object $lkImg = getLkImg();
		result = result * PRIME + ($lkImg == null ? 43 : $lkImg.hashCode());
		return result;
	}

	/**
	 * Concatenates every field as name=value in declaration order. String concatenation prints a
	 * null field as null and a Date through Date.toString.
	 */
	public String toString() {
		return "LakeModel(lkCd=" + getLkCd() + ", lkNm=" + getLkNm() + ", lkAdcd=" + getLkAdcd() + ", lkDt=" + getLkDt() + ", plkCd=" + getPlkCd() + ", plkNm=" + getPlkNm() + ", watA=" + getWatA() + ", sfwProp=" + getSfwProp() + ", lkLevel=" + getLkLevel() + ", avgDep=" + getAvgDep() + ", maxDep=" + getMaxDep() + ", wrrcd=" + getWrrcd() + ", sshunm=" + getSshunm() + ", lowLeftLgtd=" + getLowLeftLgtd() + ", lowLeftLttd=" + getLowLeftLttd() + ", upRightLgtd=" + getUpRightLgtd() + ", upRightLttd=" + getUpRightLttd() + ", nt=" + getNt() + ", lkEffDate=" + getLkEffDate() + ", lkVermark=" + getLkVermark() + ", ts=" + getTs() + ", lkImg=" + getLkImg() + ")";
	}
}
