/*
 * Holds combo grades, combos and learn programs as lists of fixed types, plus a data list whose
 * element type T the caller chooses.
 */
package cn.taltatra.elearns.bean;

import java.util.List;

/**
 * What:
 * 套餐详情
 */

public class ServiceComboDetailResponse<T> extends BaseResponse {

	private List<ComboGradesBean> comboGrades;
	private List<CombosBean> combos;
	/**
	 * Because of type erasure, the list keeps no runtime record of T, so the response's declared
	 * type decides what callers read from it.
	 */
	private List<T> data;
	private List<LearnProgramsBean> learnPrograms;

	public List<ComboGradesBean> getComboGrades() {
		return comboGrades;
	}

	public List<CombosBean> getCombos() {
		return combos;
	}

	public List<T> getData() {
		return data;
	}

	public List<LearnProgramsBean> getLearnPrograms() {
		return learnPrograms;
	}

	public void setComboGrades(List<ComboGradesBean> comboGrades) {
		this.comboGrades = comboGrades;
	}

	public void setCombos(List<CombosBean> combos) {
		this.combos = combos;
	}

	public void setData(List<T> data) {
		this.data = data;
	}

	public void setLearnPrograms(List<LearnProgramsBean> learnPrograms) {
		this.learnPrograms = learnPrograms;
	}
}
