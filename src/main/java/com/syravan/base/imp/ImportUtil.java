/*
 * Turns the first sheet of an .xlsx into beans by reflection, filling each row after the header
 * into a new bean cell by cell and keeping it only if some cell had text.
 */
package com.syravan.base.imp;

import com.syravan.base.util.DateUtil;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * 读取导入文件（.xlsx）：第一个工作表，首行为表头，其后每行一条记录（空行跳过），各列依次对应模型中带 {@link IsNeeded} 的字段
 */
public class ImportUtil {

	public static <T> List<T> readXlsx(InputStream in, Class<T> clazz) throws Exception {
		List<Field> fields = new ArrayList<>();
		// Column i fills the i-th annotated field in the order getDeclaredFields returns them;
		// cells past the last one are ignored.
		for (Field field : clazz.getDeclaredFields()) {
			if (field.isAnnotationPresent(IsNeeded.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		List<T> list = new ArrayList<>();
		DataFormatter formatter = new DataFormatter();
		try (Workbook workbook = new XSSFWorkbook(in)) {
			for (Row row : workbook.getSheetAt(0)) {
				if (row.getRowNum() == 0) {
					continue;
				}
				T bean = clazz.getDeclaredConstructor().newInstance();
				boolean blank = true;
				for (int i = 0; i < fields.size(); i++) {
					Cell cell = row.getCell(i);
					String text = cell == null ? "" : formatter.formatCellValue(cell).trim();
					// Missing or whitespace-only cells leave the field null; a row of a null and a
					// space adds no bean.
					if (text.isEmpty()) {
						continue;
					}
					blank = false;
					boolean numeric = cell.getCellType() == CellType.NUMERIC;
					Field field = fields.get(i);
					Class<?> type = field.getType();
					// Numeric cells are read directly as numbers or dates, while text is parsed
					// and throws if malformed; only boxed Float, Double and Date convert, other
					// field types get the string.
					if (type == Float.class) {
						field.set(bean, numeric ? (float) cell.getNumericCellValue() : Float.valueOf(text));
					} else if (type == Double.class) {
						field.set(bean, numeric ? cell.getNumericCellValue() : Double.valueOf(text));
					} else if (type == Date.class) {
						field.set(bean, numeric ? cell.getDateCellValue() : DateUtil.convertStringToDate(text));
					} else {
						field.set(bean, text);
					}
				}
				if (!blank) {
					list.add(bean);
				}
			}
		}
		return list;
	}
}
