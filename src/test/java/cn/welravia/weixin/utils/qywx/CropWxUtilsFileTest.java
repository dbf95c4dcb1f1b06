/*
 * Checks CropWxUtils' local helpers: readable file sizes, copying a stream to a byte array, Base64
 * encoding of images, and filling URL templates.
 */
package cn.welravia.weixin.utils.qywx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CropWxUtilsFileTest {

	@Test
	void formatSizeStepsThroughTheUnits() {
		// Below 1024 the size keeps one decimal with unit B. From KB up it shows two decimals, so
		// 1536 / 1024 gives 1.50KB.
		assertEquals("500.0B", CropWxUtils.getFormatSize(500));
		assertEquals("1.50KB", CropWxUtils.getFormatSize(1536));
		assertEquals("1.50MB", CropWxUtils.getFormatSize(1.5 * 1024 * 1024));
		assertEquals("2.25GB", CropWxUtils.getFormatSize(2.25 * 1024 * 1024 * 1024));
	}

	@Test
	void streamBytesAndTheirLength() throws Exception {
		// Holds 250 distinct bytes, 0 to 249 cast to byte, so any dropped or reordered byte
		// changes the array.
		byte[] bytes = new byte[250];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) i;
		}
		assertArrayEquals(bytes, CropWxUtils.input2byte(new ByteArrayInputStream(bytes)));
		assertEquals(250, CropWxUtils.getLenFromByte(bytes));
	}

	@Test
	void imageBase64OfAFile(@TempDir Path dir) throws Exception {
		byte[] image = { (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 0, 1, 2, 3 };
		Path file = Files.write(dir.resolve("a.jpg"), image);
		String base64 = Base64.getEncoder().encodeToString(image);
		// getImgStr reads the file and returns plain Base64. getImgBase64Url adds the data URL
		// prefix with the jpeg type.
		assertEquals(base64, CropWxUtils.getImgStr(file.toString()));
		assertEquals("data:image/jpeg;base64," + base64, CropWxUtils.getImgBase64Url(image));
	}

	@Test
	void formatReqUrlFillsTheSlotsInOrder() {
		// The access token and the code fill the URL's two slots in argument order.
		assertEquals("https://qyapi.weixin.qq.com/cgi-bin/user/getuserinfo?access_token=tok&code=c1",
				CropWxUtils.getFormatReqUrl(CropWxUtils.URLS.URL_GET_USERTICKET.getUrl(), "tok", "c1"));
	}
}
