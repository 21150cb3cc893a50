package com.syravan;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockPart;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * Upload requests and import files for the tests.
 */
public class TestFiles {

	/** An .xlsx whose first row is a header and each further row holds the given cells. */
	public static byte[] xlsx(Object[]... rows) throws IOException {
		try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
			Sheet sheet = workbook.createSheet();
			sheet.createRow(0).createCell(0).setCellValue("header");
			for (int r = 0; r < rows.length; r++) {
				Row row = sheet.createRow(r + 1);
				for (int c = 0; c < rows[r].length; c++) {
					if (rows[r][c] instanceof Number) {
						row.createCell(c).setCellValue(((Number) rows[r][c]).doubleValue());
					} else if (rows[r][c] != null) {
						row.createCell(c).setCellValue(rows[r][c].toString());
					}
				}
			}
			workbook.write(out);
			return out.toByteArray();
		}
	}

	/**
	 * A multipart POST that the application's multipart resolver reads, as it reads one from the
	 * server (MockMvc's own multipart request would bypass it and the Shiro request wrapper).
	 */
	public static MockHttpServletRequestBuilder upload(String url, String fileName, byte[] content) {
		return MockMvcRequestBuilders.post(url).contentType(MediaType.MULTIPART_FORM_DATA).with(request -> {
			request.addPart(new MockPart("file", fileName, content) {
				@Override
				public void write(String path) throws IOException {
					Files.write(Paths.get(path), content); // as the server's part does
				}
			});
			return request;
		});
	}
}
